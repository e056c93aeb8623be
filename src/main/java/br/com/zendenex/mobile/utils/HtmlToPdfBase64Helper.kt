/*
 * Renders an HTML string into a single-page PDF and returns its bytes Base64-encoded. gerarBase64
 * delegates to gerarPdfBytes, which on the main thread attaches a hidden WebView to the activity's
 * content view, loads the HTML, and suspends. After onPageFinished and a 300 ms delay, the WebView
 * is remeasured, drawn scaled onto one A4-sized page, written to the cache directory and read
 * back. Success, main-frame load errors, exceptions and cancellation all lead to cleanup, and the
 * isCompleted checks keep finishSuccess and fail from resuming an already completed continuation.
 */
package br.com.zendenex.mobile.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object HtmlToPdfBase64Helper {

    /**
     * Layout width of the WebView in pixels; drawing scales it to PAGE_WIDTH by 595/2000 = 0.2975.
     */
    private const val RENDER_WIDTH = 2000
    /**
     * Serves both as the first measure hint and as the PDF page height in points.
     */
    private const val INITIAL_HEIGHT = 842

    private const val PAGE_WIDTH = 595

    /**
     * Suspends until the PDF exists; rethrows the Exception built in fail for main-frame load
     * errors or rendering failures.
     */
    suspend fun gerarBase64(
        activity: Activity,
        html: String,
        nomeArquivo: String
    ): String {
        val bytes = gerarPdfBytes(
            activity = activity,
            html = html,
            nomeArquivo = nomeArquivo
        )

        // NO_WRAP yields a single line with no inserted line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Everything runs on Dispatchers.Main because the WebView and view hierarchy are touched here;
     * the coroutine stays suspended until finishSuccess, fail or cancellation completes it.
     */
    private suspend fun gerarPdfBytes(
        activity: Activity,
        html: String,
        nomeArquivo: String
    ): ByteArray = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val rootView = activity.findViewById<ViewGroup>(android.R.id.content)!!

            // Attaching this to the content view gives the WebView a real parent in the activity
            // while INVISIBLE and alpha 0 keep it from showing.
            val container = FrameLayout(activity).apply {
                visibility = View.INVISIBLE
                alpha = 0f

                layoutParams = ViewGroup.LayoutParams(
                    RENDER_WIDTH,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            val webView = WebView(activity)
            container.addView(
                webView,
                FrameLayout.LayoutParams(
                    RENDER_WIDTH,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            rootView.addView(container)

            // Any existing file with this name in the cache is overwritten, e.g. "Relatório 01/2"
            // becomes "Relat_rio_01_2.pdf".
            val arquivoPdf = File(
                activity.cacheDir,
                "${nomeArquivo.sanitizeFileName()}.pdf"
            )

            // Cancellation only tears down the views; the continuation is not resumed here.
            continuation.invokeOnCancellation {
                cleanup(
                    rootView = rootView,
                    container = container,
                    webView = webView
                )
            }

            // JavaScript stays off, so only static HTML and CSS render; images load automatically
            // and file/content access is allowed.
            webView.settings.apply {
                javaScriptEnabled = false
                loadsImagesAutomatically = true
                domStorageEnabled = false
                allowFileAccess = true
                allowContentAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            // Areas the HTML leaves unpainted are drawn white instead of transparent.
            webView.setBackgroundColor(Color.WHITE)

            // Prepara a hierarquia para medição correta antes do carregamento.
            webView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    RENDER_WIDTH,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    INITIAL_HEIGHT,
                    View.MeasureSpec.UNSPECIFIED
                )
            )

            // Lays the WebView out at its measured size so it has bounds before loading starts.
            webView.layout(
                0,
                0,
                webView.measuredWidth,
                webView.measuredHeight
            )

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    // Pequena folga para aplicar CSS, fontes e imagens base64.
                    webView.postDelayed({
                        // Agora mede a altura completa real do HTML renderizado.
                        webView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                RENDER_WIDTH,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )

                        // With UNSPECIFIED height the measured height follows the content, but
                        // only one 842-point page is written, so with scale 0.2975 only about the
                        // first 842 / 0.2975 ≈ 2830 px of height reach the PDF.
                        webView.layout(
                            0,
                            0,
                            webView.measuredWidth,
                            webView.measuredHeight
                        )

                        iniciarRenderizacaoPdf(
                            rootView = rootView,
                            container = container,
                            webView = webView,
                            arquivoPdf = arquivoPdf,
                            continuation = continuation
                        )
                    }, 300)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Errors for images or other subresources are ignored; only a failing main
                    // document aborts the render.
                    if (request != null && request.isForMainFrame) {
                        fail(
                            rootView = rootView,
                            container = container,
                            webView = webView,
                            continuation = continuation,
                            message = error?.description?.toString()
                        )
                    }
                }
            }

            // The HTML comes straight from the string as UTF-8 text with no history URL.
            webView.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Called on the main thread from the postDelayed runnable, after the final layout.
     */
    private fun iniciarRenderizacaoPdf(
        rootView: ViewGroup,
        container: FrameLayout,
        webView: WebView,
        arquivoPdf: File,
        continuation: CancellableContinuation<ByteArray>
    ) {
        try {
            val larguraRenderizada = RENDER_WIDTH.toFloat()

            val document = PdfDocument()

            /*
             * Exporta em formato retrato:
             * A4: 595 x 842
             */
            val paginaInfo = PdfDocument.PageInfo.Builder(
                PAGE_WIDTH,
                INITIAL_HEIGHT,
                1
            ).create()

            // Page number 1; the document never gets a second page.
            val page = document.startPage(paginaInfo)

            // Ajusta a renderização na página do PDF.


            val escala = PAGE_WIDTH / larguraRenderizada

            // save/restore confines the 0.2975 scale to this drawing, so 2000 px of width map onto
            // 595 points.
            page.canvas.save()
            page.canvas.scale(
                escala,
                escala
            )

            // Draws whatever the WebView has laid out at this moment, with no wait for later
            // loads.
            webView.draw(page.canvas)

            page.canvas.restore()
            document.finishPage(page)

            // document.close runs even if writing fails; the write exception then reaches the
            // outer catch and fail.
            try {
                FileOutputStream(arquivoPdf).use { outputStream ->
                    document.writeTo(outputStream)
                }
            } finally {
                document.close()
            }

            // Still inside the try, so a failure reading the file in finishSuccess also ends in
            // fail.
            finishSuccess(
                rootView = rootView,
                container = container,
                webView = webView,
                arquivoPdf = arquivoPdf,
                continuation = continuation
            )

        } catch (exception: Exception) {
            fail(
                rootView = rootView,
                container = container,
                webView = webView,
                continuation = continuation,
                message = exception.message
            )
        }
    }

    /**
     * Reads the file before cleanup and resumes with the bytes; the PDF stays in the cache
     * directory.
     */
    private fun finishSuccess(
        rootView: ViewGroup,
        container: FrameLayout,
        webView: WebView,
        arquivoPdf: File,
        continuation: CancellableContinuation<ByteArray>
    ) {
        // Skips everything if the continuation already completed, such as after cancellation.
        if (!continuation.isCompleted) {
            val bytes = arquivoPdf.readBytes()

            cleanup(
                rootView = rootView,
                container = container,
                webView = webView
            )

            continuation.resume(bytes)
        }
    }

    private fun fail(
        rootView: ViewGroup,
        container: FrameLayout,
        webView: WebView,
        continuation: CancellableContinuation<ByteArray>,
        message: String?
    ) {
        // Same guard as finishSuccess, so a late error after success or cancellation does nothing.
        if (!continuation.isCompleted) {
            cleanup(
                rootView = rootView,
                container = container,
                webView = webView
            )

            // Falls back to a fixed message when the WebView error or exception has no text.
            continuation.resumeWithException(
                Exception(
                    message ?: "Não foi possível gerar o PDF local."
                )
            )
        }
    }

    /**
     * Each teardown runs in its own runCatching, so failing to detach the container does not skip
     * destroying the WebView.
     */
    private fun cleanup(
        rootView: ViewGroup,
        container: FrameLayout,
        webView: WebView
    ) {
        runCatching {
            rootView.removeView(container)
        }

        runCatching {
            webView.stopLoading()
            // Navigates to a blank page before history and cache are cleared and the WebView is
            // destroyed.
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearCache(true)
            webView.removeAllViews()
            // Replaces the anonymous client so its onPageFinished and onReceivedError no longer
            // reach this object.
            webView.webViewClient = WebViewClient()
            webView.destroy()
        }
    }

    /**
     * Replaces every character outside A-Z, a-z, 0-9, dot, underscore and hyphen with an
     * underscore; a name that is blank after trimming, like "   ", becomes "movimentacao_local".
     */
    private fun String.sanitizeFileName(): String {
        val nomeLimpo = this
            .trim()
            .replace(
                Regex("[^A-Za-z0-9._-]"),
                "_"
            )

        return nomeLimpo.ifBlank {
            "movimentacao_local"
        }
    }
}
