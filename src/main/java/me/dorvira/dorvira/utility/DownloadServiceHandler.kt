/*
 * Tracks DownloadManager downloads of raps and reports them once finished. Callers register each
 * download id with its rap and view. One receiver, registered when the instance is built, reacts
 * to completed downloads: it reads the file's duration, tracks it through Avo and forgets the id.
 * For WAV requests it then converts the fetched m4a to the wav path and deletes the m4a.
 */
package me.dorvira.dorvira.utility

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaMetadataRetriever
import android.util.Log
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.rest.objects.Rap
import java.io.File

class DownloadServiceHandler private constructor(val context: Context) {

    /**
     * Pending downloads keyed by DownloadManager id. An entry is removed only after its tracking
     * step succeeds, and the map is not synchronized.
     */
    val hasMapDownLoad = HashMap<Long,DownloadRap>()

    /** For a WAV download, m4aOfWav is the fetched m4a that is converted to wav; else both are null. */
    data class DownloadRap(val rap: Rap, val avoView: Avo.View, val m4aOfWav: File?, val wav: File?)

    /**
     * Call this with the download's DownloadManager id before it completes. Otherwise the
     * completion broadcast finds no entry and does nothing.
     */
    fun registerListener(rap:Rap,downLoadId:Long,avoView: Avo.View,m4aOfWav: File?,wav: File?){
        hasMapDownLoad.put(downLoadId,DownloadRap(rap,avoView,m4aOfWav,wav))
    }

    init {
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(ctxt: Context, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id != -1L){
                    try {
                        val downLoadRap = hasMapDownLoad[id]
                        if (downLoadRap != null){
                            try {
                                val dm = ctxt.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                val selectedFileUri = dm.getUriForDownloadedFile(id)
                                val retriever = MediaMetadataRetriever()
                                val durationStr = try {
                                    retriever.setDataSource(ctxt, selectedFileUri)
                                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                } finally {
                                    retriever.release()
                                }
                                // Duration metadata is in milliseconds, so "183500" becomes 183.5
                                // seconds, and missing metadata gives 0.0.
                                val downlaodedSec = if (durationStr != null) durationStr.toDouble() / 1000 else 0.0
                                Log.d("downlaodedSec", downlaodedSec.toString())
                                Avo.trackFileDownloaded(downlaodedSec, downLoadRap.rap._id, downLoadRap.avoView, downLoadRap.rap.owner.getUsername(), downLoadRap.rap.owner.get_id())
                                hasMapDownLoad.remove(id)
                            } catch (e: Exception) {

                            }
                            // A WAV download arrives as the server's m4a: it is converted to the
                            // .wav the user was shown, and the m4a is dropped.
                            if (downLoadRap.m4aOfWav != null && downLoadRap.wav != null) {
                                // Runs whether or not tracking succeeded, because that failure is
                                // caught separately. Parent folders are created first so the wav
                                // file can be written.
                                downLoadRap.wav.parentFile?.mkdirs()
                                convertM4AToWAV(downLoadRap.m4aOfWav.absolutePath, downLoadRap.wav.absolutePath)
                                downLoadRap.m4aOfWav.delete()
                            }
                        }

                    }catch (e:Exception){

                    }
                }
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }


    companion object{
        @Volatile
        private var INSTANCE: DownloadServiceHandler? = null

        /**
         * Returns the shared handler. The Context given when it is first built is the one the
         * completion receiver is registered on.
         */
        fun getInstance(context: Context):DownloadServiceHandler{
            return INSTANCE ?: synchronized(this){
                INSTANCE = DownloadServiceHandler(context)
                INSTANCE!!
            }
        }
    }

}
