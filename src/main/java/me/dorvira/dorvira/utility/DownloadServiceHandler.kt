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

/**
 * One broadcast receiver handles every download-complete event and reports each download
 * registered here.
 */
class DownloadServiceHandler private constructor(val context: Context) {

    /**
     * Keyed by download id. An entry is removed only after tracking succeeds, so a failed one
     * stays in the map.
     */
    val hasMapDownLoad = HashMap<Long,DownloadRap>()

    data class DownloadRap(val rap: Rap, val avoView: Avo.View)

    /**
     * Must be called before the download finishes; otherwise the broadcast finds no entry and
     * nothing is tracked.
     */
    fun registerListener(rap:Rap,downLoadId:Long,avoView: Avo.View){
        hasMapDownLoad.put(downLoadId,DownloadRap(rap,avoView))
    }

    init {
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(ctxt: Context, intent: Intent) {
                // -1 is the fallback when the broadcast carries no download id.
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
                                // The duration metadata is in milliseconds; for example, "95000"
                                // becomes 95.0 seconds. Missing metadata counts as 0.
                                val downlaodedSec = if (durationStr != null) durationStr.toDouble() / 1000 else 0.0
                                Log.d("downlaodedSec", downlaodedSec.toString())
                                Avo.trackFileDownloaded(downlaodedSec, downLoadRap.rap._id, downLoadRap.avoView, downLoadRap.rap.owner.getUsername(), downLoadRap.rap.owner.get_id())
                                hasMapDownLoad.remove(id)
                            } catch (e: Exception) {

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

        fun getInstance(context: Context):DownloadServiceHandler{
            return INSTANCE ?: synchronized(this){
                INSTANCE = DownloadServiceHandler(context)
                INSTANCE!!
            }
        }
    }

}
