/*
 * Lists the "log_dev_" files in filesDir, newest first, in a RecyclerView. Tapping one opens it in
 * DevLogActivity, which receives the file's absolute path in "extra_log_file". The list is rebuilt
 * from disk each time the screen resumes, and when exactly one log exists, onCreate opens it
 * straight away.
 */
package br.com.zendenex.mobile.ui.sobre

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.DevLogAdapter
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import java.io.File

class DevLogListaActivity : ActivityBase() {

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: DevLogAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(
            R.layout.activity_dev_log_lista
        )

        recyclerView = findViewById(
            R.id.recyclerView
        )

        recyclerView.layoutManager =
            LinearLayoutManager(this)

        val logs = listarLogs()

        // With a single log, open it directly instead of showing the list
        if (logs.size == 1) {

            abrirFicha(
                logs.first()
            )

            // Returning skips carregarLogs here but does not finish this screen; onResume still
            // runs and fills the list, so Back from the log returns to it.
            return
        }

        carregarLogs()
    }

    /**
     * Rebuilds the adapter each time the screen returns, so logs created or modified in the
     * meantime appear in the current order.
     */
    override fun onResume() {

        super.onResume()

        carregarLogs()
    }

    /**
     * Returns an empty list when listFiles gives null or no files; files not starting with
     * "log_dev_" are left out.
     */
    private fun listarLogs(): List<File> {

        val diretorio = File(
            filesDir.absolutePath
        )

        val arquivos = diretorio.listFiles()

        if (arquivos.isNullOrEmpty()) {

            Log.d(
                "DEVLOG",
                "Nenhum arquivo encontrado em: ${diretorio.absolutePath}"
            )

            return emptyList()
        }

        // Debug output only: writes each matching file's name and size under the DEVLOG tag.
        arquivos
            .filter {
                it.name.startsWith("log_dev_")
            }
            .forEach {

                Log.d(
                    "DEVLOG",
                    "Arquivo: ${it.name} size=${it.length()}"
                )
            }

        return arquivos
            .filter {
                it.name.startsWith("log_dev_")
            }
            .sortedByDescending {
                it.lastModified()
            }
    }

    private fun carregarLogs() {

        val logs = listarLogs()

        // Each call creates a new adapter instead of updating the old one.
        adapter = DevLogAdapter(logs) { file ->
            abrirFicha(file)
        }

        recyclerView.adapter = adapter
    }

    private fun abrirFicha(file: File) {

        val intent = Intent(
            this,
            DevLogActivity::class.java
        )

        intent.putExtra(
            "extra_log_file",
            file.absolutePath
        )

        startActivity(intent)
    }
}
