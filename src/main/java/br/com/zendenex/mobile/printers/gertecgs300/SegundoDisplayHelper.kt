package br.com.zendenex.mobile.printers.gertecgs300

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.android.sublcdlibrary.SubLcdHelper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * Helper para exibição no Segundo Display
 * - Trata SDK ausente (NO-OP)
 * - Sinaliza "pronto" pelo callback de dados (e com timeout de segurança)
 * - Bitmaps de origem não são reciclados indevidamente
 */
object SegundoDisplayHelper : SubLcdHelper.VuleCalBack {

    private const val TAG = "SegundoDisplayHelper"

    data class Config(
        val enabled: Boolean = true,
        val targetWidthPx: Int = 800,
        val targetHeightPx: Int = 480,
        val rotateDegrees: Float = 90f,      // ajuste se imagem sair "deitada"
        val readyTimeoutMs: Long = 12_000L,  // se o callback não vier, libera já
        val burstCount: Int = 3,             // N tentativas de envio na ativação
        val burstGapMs: Long = 160L
    )

    // ---- Estado global leve ----
    @Volatile private var initialized: Boolean = false
    private val sdkPresent = AtomicBoolean(false)
    private val serviceReady = AtomicBoolean(false)   // vira true quando o serviço acordar
    private val backlightOn = AtomicBoolean(false)

    @Volatile private var cfg: Config = Config()

    // fila de bitmap para enviar quando ficar disponível
    @Volatile private var pendingBitmap: Bitmap? = null
    private val sending = AtomicBoolean(false)

    private val main = Handler(Looper.getMainLooper())
    private val onReadyCallbacks: MutableList<() -> Unit> = mutableListOf()

    // --------------------------- PUBLIC API ---------------------------

    /** Inicialização idempotente (pode ser chamada mais de uma vez). */
    fun init(context: Context, config: Config = Config()) {
        cfg = config
        initialized = true
        // Every call resets readiness and posts another timeout. After init, nothing is sent until
        // markReady.
        serviceReady.set(false)
        backlightOn.set(false)
        sdkPresent.set(false)

        // When disabled, sdkPresent stays false, so isAvailable() is always false.
        if (!cfg.enabled) return

        // Detecta presença do SDK
        val present = runCatching { Class.forName("com.android.sublcdlibrary.SubLcdHelper") }.isSuccess
        if (!present) {
            Log.w(TAG, "SDK SubLcdHelper não encontrado — NO-OP.")
        }
        sdkPresent.set(present)
        if (!present) return

        // Inicia helper e registra callback; o callback sinaliza "ready"
        runCatching {
            SubLcdHelper.getInstance().apply {
                init(context.applicationContext)
                SetCalBack(this@SegundoDisplayHelper)
            }
        }.onFailure { e ->
            Log.w(TAG, "Falha ao inicializar SubLcdHelper — NO-OP.", e)
            return
        }

        // Timeout de segurança: se não chegar callback, libera envio
        main.postDelayed({
            if (!serviceReady.get()) {
                Log.w(TAG, "Callback não recebido até timeout; liberando envio com burst para tentar 'pegar' quando serviço acordar.")
                markReady()
            }
        }, cfg.readyTimeoutMs)
    }

    /** Recebido quando o serviço do segundo display sinaliza que está pronto. */
    override fun datatrigger(data: String?, cmd: Int) {
        if (!serviceReady.get()) {
            Log.i(TAG, "Sub display sinalizou via callback (cmd=$cmd).")
            markReady()
        }
    }

    private fun markReady() {
        // getAndSet makes this run once per ready transition, even if both the timeout and
        // datatrigger fire.
        if (serviceReady.getAndSet(true)) return
        // Garante o backlight ligado
        turnBacklightOn()
        // Dispara notificações de prontidão
        dispatchReadyCallbacks()
        // Envia algo que estava na fila, se houver
        drainQueue()
    }

    private fun drainQueue() {
        val bmp = pendingBitmap
        if (isAvailable() && bmp != null && !bmp.isRecycled && !sending.getAndSet(true)) {
            scheduleBurstSend()  // já garante backlight e envia múltiplas vezes
        }
    }

    private fun turnBacklightOn() {
        if (!backlightOn.get()) {
            runCatching { SubLcdHelper.getInstance().sendBacklightOpen() }
                .onSuccess {
                    backlightOn.set(true)
                    Log.i(TAG, "Backlight ligado automaticamente.")
                }
        }
    }

    private fun dispatchReadyCallbacks() {
        synchronized(onReadyCallbacks) {
            // Queued callbacks run on the main thread. When already available, whenAvailable runs
            // cb at once on the caller's thread.
            onReadyCallbacks.forEach { cb -> main.post(cb) }
            onReadyCallbacks.clear()
        }
    }

    /** Callback opcional: executa quando o display já está utilizável. */
    fun whenAvailable(cb: () -> Unit) {
        if (isAvailable()) {
            cb()
        } else {
            val queued = synchronized(onReadyCallbacks) { if (isAvailable()) false else onReadyCallbacks.add(cb) }
            if (!queued) cb()
        }
    }

    /** Disponibilidade “de fato”. Se false, métodos enfileiram e enviam depois. */
    fun isAvailable(): Boolean = sdkPresent.get() && serviceReady.get()

    /** Enfileira/mostra uma imagem. Pode ser chamado antes do serviço estar pronto. */
    fun sendBitmap(src: Bitmap?) {
        if (!initialized || !cfg.enabled) return
        if (src == null) return

        // Guarda uma cópia segura como “pendente”
        val previous = pendingBitmap
        // A copy lets the caller recycle its own bitmap. If copying fails, the caller's bitmap
        // itself becomes pending and is recycled on the next call or in release.
        pendingBitmap = runCatching { src.copy(Bitmap.Config.ARGB_8888, false) }.getOrElse { src }
        previous?.let { old -> main.post { if (!old.isRecycled) old.recycle() } }

        if (!isAvailable()) {
            Log.i(TAG, "Display ainda indisponível. Frame será enviado quando o serviço acordar.")
            return
        }

        // Envio imediato só se não estiver já “puxando” um burst
        if (!sending.getAndSet(true)) {
            scheduleBurstSend()
        }
    }

    /** Limpa tela (branco). */
    fun clearDisplay() {
        if (!isAvailable()) return
        runCatching {
            turnBacklightOn()
            val blank = Bitmap.createBitmap(cfg.targetWidthPx, cfg.targetHeightPx, Bitmap.Config.RGB_565).apply {
                eraseColor(0xFFFFFFFF.toInt())
            }
            val rotated = rotateNoRecycle(blank, cfg.rotateDegrees)
            SubLcdHelper.getInstance().sendBitmap(rotated)
            // rotated is the same object as blank when no rotation happened or rotation failed, so
            // it must not be recycled twice.
            if (rotated !== blank && !rotated.isRecycled) rotated.recycle()
            if (!blank.isRecycled) blank.recycle()
        }.onFailure { e ->
            // Se serviço "caiu", renova o estado esperando reconexão
            serviceReady.set(false)
            sending.set(false)
            Log.w(TAG, "clearDisplay falhou; aguardando serviço reconectar.", e)
        }
    }

    /** Libera recursos do SDK (pode ser chamado no onDestroy). */
    fun release() {
        // initialized and cfg are kept, so sendBitmap still queues frames after release.
        runCatching { SubLcdHelper.getInstance().release() }
        serviceReady.set(false)
        backlightOn.set(false)
        sending.set(false)
        val previous = pendingBitmap
        pendingBitmap = null
        previous?.let { b -> main.post { if (!b.isRecycled) b.recycle() } }
    }

    // --------------------------- INTERNOS ---------------------------

    private fun scheduleBurstSend() {
        // Garante backlight e tenta N envios espaçados
        turnBacklightOn()
        val bmp = pendingBitmap ?: run { sending.set(false); return }
        if (bmp.isRecycled) { sending.set(false); return }

        var tries = 0
        fun attempt() {
            // pendingBitmap is re-read on each try, so a frame queued mid-burst is sent by the
            // remaining tries.
            val current = pendingBitmap ?: run { sending.set(false); return }
            runCatching {
                val fitted = fitCenter(current, cfg.targetWidthPx, cfg.targetHeightPx)
                val rotated = rotateNoRecycle(fitted, cfg.rotateDegrees)
                SubLcdHelper.getInstance().sendBitmap(rotated)
                if (rotated !== fitted && !rotated.isRecycled) rotated.recycle()
                if (fitted !== current && !fitted.isRecycled) fitted.recycle()
                Log.d(TAG, "Frame enviado (tentativa ${tries + 1}/${cfg.burstCount}).")
            }.onFailure { e ->
                Log.w(TAG, "Envio falhou; aguardando serviço reconectar.", e)
                // The pending frame is kept. The init timeout fires only once, so after this only
                // a later datatrigger call marks ready again and drains it.
                serviceReady.set(false)
                sending.set(false)
                return
            }
            tries++
            if (tries < cfg.burstCount) {
                main.postDelayed({ attempt() }, cfg.burstGapMs)
            } else {
                sending.set(false)
            }
        }

        // With defaults, tries run at about 120, 280 and 440 ms after scheduling.
        main.postDelayed({ attempt() }, 120) // pequena folga antes do primeiro envio
    }

    /** Escala para caber mantendo aspecto, centraliza e retorna RGB_565 (sem recycle de src). */
    private fun fitCenter(src: Bitmap, targetW: Int, targetH: Int): Bitmap {
        // With 1600x900 into 800x480, scale = min(0.5, 0.533) = 0.5, giving 800x450 drawn at top =
        // 15 on a white background.
        val scale = minOf(targetW / src.width.toFloat(), targetH / src.height.toFloat())
        val sw = max(1, (src.width * scale).toInt())
        val sh = max(1, (src.height * scale).toInt())

        val out = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out).apply { drawColor(0xFFFFFFFF.toInt()) }

        // At scale 1 the source is drawn directly, so it is never recycled below.
        val scaled = if (scale == 1f) src else Bitmap.createScaledBitmap(src, sw, sh, true)
        val left = (targetW - sw) / 2f
        val top = (targetH - sh) / 2f
        canvas.drawBitmap(scaled, left, top, null)

        if (scaled !== src && !scaled.isRecycled) scaled.recycle()
        val rgb565 = out.copy(Bitmap.Config.RGB_565, false)
        if (!out.isRecycled) out.recycle()
        return rgb565
    }

    private fun rotateNoRecycle(src: Bitmap, degrees: Float): Bitmap {
        // With 90 degrees an 800x480 frame is sent as 480x800. Multiples of 360, including
        // negatives, return src unchanged.
        if (degrees % 360f == 0f) return src
        return runCatching {
            val m = Matrix().apply { postRotate(degrees) }
            Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true)
        }.getOrElse { src } // em caso de falha, devolve o original
    }
}
