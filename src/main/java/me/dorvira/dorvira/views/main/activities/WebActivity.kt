/*
 * Shows a web page in a WebView, with the URL taken from the launching intent's extras. JavaScript
 * is switched on, and a WebViewClient toggles a progress bar around each load. Certificate errors
 * are answered with a dialog whose two buttons both cancel the load. A back icon finishes the
 * activity.
 */
package me.dorvira.dorvira.views.main.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityWebViewBinding

class WebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        init()
    }

    fun init() {
        val bundle: Bundle? = getIntent().getExtras()
        if (bundle != null) {
            val myWebView: WebView = binding.webview
            val websiteUrl: String? = bundle.getString(getString(R.string.txt_web_url))
            // A bundle without this key makes the non-null assertion throw.
            myWebView.loadUrl(websiteUrl!!)
        }

        binding.icoBack.setOnClickListener { v: View? -> finish() }

        val webSettings: WebSettings = binding.webview.getSettings()
        webSettings.setJavaScriptEnabled(true)
        binding.webview.setWebViewClient(object : WebViewClient() {
            // The progress bar is shown when any page starts and hidden when it finishes, so each
            // navigation inside the view toggles it again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.setVisibility(View.VISIBLE)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.setVisibility(View.GONE)
            }

            // Refuse the page when its certificate fails verification and tell the user why
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this@WebActivity)
                // The default text covers primary error codes outside the four listed cases. For
                // example, SSL_EXPIRED ends up as "The certificate has expired. The page cannot be
                // loaded."
                var message: String = "SSL Certificate error."
                when (error.getPrimaryError()) {
                    SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                    SslError.SSL_EXPIRED -> message = "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                    SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                }
                message += " The page cannot be loaded."

                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)
                // Neither button calls proceed, so both paths cancel the request and the page is
                // not shown over a failed certificate.
                builder.setPositiveButton("ok", DialogInterface.OnClickListener({ dialog: DialogInterface?, which: Int -> handler.cancel() }))
                builder.setNegativeButton("cancel",
                        DialogInterface.OnClickListener({ dialog: DialogInterface?, which: Int -> handler.cancel() }))
                val dialog: AlertDialog = builder.create()
                dialog.show()
            }
        })
    }
}
