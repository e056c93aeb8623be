package com.altania.e1.Display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.util.Pair;

import com.altania.e1.Comunicacao.ConM11;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Display driver for the M11 through ConM11's printer service. Unsupported operations log a
 * warning and return -1, false or nothing.
 */
public class ImplementacaoM11 extends DisplayGenerico {
    private static final String TAG = "DisplayM11_ANDROID";
    private static Activity mActivity = null;
    private final ConM11 conM11 = new ConM11();
    /**
     * Every service call runs as a task on this one thread, so LCD commands never overlap. Each
     * public method blocks on get(), so the calling thread waits until the service answers.
     */
    private final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    private Bitmap bitmapTexto;
    private Bitmap decodedImage;

    private static final int LARGURA_DISPLAY = 320;
    private static final int ALTURA_DISPLAY = 240;

    private int modoDisplay = MODO_NORMAL;
    private static final int MODO_NORMAL = 0;

    /**
     * Construtor da classe ImplementacaoM11.
     *
     * @param _activity Activity onde a classe será usada
     */
    public ImplementacaoM11(Activity _activity) {
        // The field is static, so the Activity passed to the most recent instance is kept, and
        // IAbreConexaoDisplay opens with that Activity.
        mActivity = _activity;
    }

    /**
     * Define o modo de exibição do LCD (invertido ou normal).
     */
    public void setModoDisplay(int modo) {
        // This sets the same field as SetModoInvertido. The mode is read only by IApresentaTexto,
        // through getColorsForMode.
        this.modoDisplay = modo;
    }

    /**
     * Retorna as cores de fundo e texto com base no modo de exibição atual.
     * <p>
     * No modo normal (MODO_NORMAL = 0), retorna: fundo branco, texto preto<br>
     * No modo invertido (qualquer valor maior que 0), retorna: fundo preto, texto branco
     *
     * @return Par contendo a cor de fundo (primeiro) e a cor do texto (segundo)
     */
    private Pair<Integer, Integer> getColorsForMode() {
        int corFundo = Color.WHITE;
        int corTexto = Color.BLACK;
        // Any value above 0 selects the inverted colours. Zero and negative values both give white
        // background and black text.
        if (modoDisplay > MODO_NORMAL) { // MODO_INVERTIDO
            corFundo = Color.BLACK;
            corTexto = Color.WHITE;
        }
        return new Pair<>(corFundo, corTexto);
    }

    /**
     * Inicializa o display LCD.
     *
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    @Override
    public int IInicializaDisplay() {
        if (bitmapTexto != null && !bitmapTexto.isRecycled()) {
            bitmapTexto.recycle();
        }
        bitmapTexto = null;

        Callable<Integer> tarefa = () -> {
            try {
                // The second configLcd call runs only when the first returns 0. A nonzero code
                // from either call ends up as -1.
                int ret = conM11.getPrinterService().configLcd(0);

                if (ret == 0) {
                    ret = conM11.getPrinterService().configLcd(3);
                }

                return ret;
            } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            }
        };

        try {
            // Any exception from submit or get, including interruption, is turned into -1.
            int resultado = singleThreadExecutor.submit(tarefa).get();
            return resultado == 0 ? 0 : -1;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Reinicializa o display LCD.
     *
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    @Override
    public int IReinicializaDisplay() {
        Callable<Integer> tarefa = () -> {
            try {
                // The results of the first two configLcd calls are ignored; only the last call's
                // result decides success. The two 100 ms sleeps hold the executor thread for at
                // least 200 ms, so other display calls queue behind it.
                conM11.getPrinterService().configLcd(3);
                Thread.sleep(100);
                conM11.getPrinterService().configLcd(2);
                Thread.sleep(100);
                return conM11.getPrinterService().configLcd(1);

            } catch (RemoteException | InterruptedException e) {
                e.printStackTrace();
                return -1;
            }
        };

        Future<Integer> future = singleThreadExecutor.submit(tarefa);

        try {
            int resultado = future.get();
            return resultado == 0 ? 0 : -1;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Exibe um Bitmap no display.
     *
     * @param bitmap Bitmap a ser exibido
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    @Override
    public int IApresentaImagemDisplay(Bitmap bitmap) {
        if (bitmap == null) {
            Log.e(TAG, "Erro na apresentação de imagem M11. Bitmap nulo");
            return -1;
        }

        // Unlike the file overload, this bitmap is not scaled to 320x240. It is thresholded and
        // sent at its own size.
        final Bitmap IMAGEM = toBlackAndWhite(bitmap);

        Callable<Integer> tarefa = () -> {
            try {
                int ret = conM11.getPrinterService().configLcd(0);

                if (ret == 0) {
                    // showLcdBitmap is sent only after configLcd(0) returns 0. Otherwise that
                    // nonzero code is returned and mapped to -1.
                    return conM11.getPrinterService().showLcdBitmap(IMAGEM);
                }

                return ret;
            } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            }
        };

        try {
            int resultado = singleThreadExecutor.submit(tarefa).get();
            return resultado == 0 ? 0 : -1;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Exibe um Bitmap no display.
     *
     * @param file Arquivo contendo a imagem
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    @Override
    public int IApresentaImagemDisplay(String file) {
        File filepath = new File(file);

        Log.i(TAG, "Parâmetros : ApresentaImagemDisplay - GETPATH(" + filepath.getAbsolutePath() + ")");

        if (!filepath.isFile()) {
            Log.i(TAG, "Arquivo não existe no caminho especificado (" + filepath.getAbsolutePath() + ")");
            return -1;
        }

        // This stores into the field and replaces any earlier image. ICarregaImagemDisplay(String)
        // uses a local of the same name instead.
        decodedImage = BitmapFactory.decodeFile(filepath.getPath());

        if (decodedImage != null) {
            // Scaling goes to exactly 320x240 whatever the source aspect ratio, so an image that
            // is not 4:3 is stretched.
            Bitmap bmp = Bitmap.createScaledBitmap(decodedImage, LARGURA_DISPLAY, ALTURA_DISPLAY, true);
            final Bitmap IMAGEM = toBlackAndWhite(bmp);

            Callable<Integer> tarefa = () -> {
                try {
                    int ret = conM11.getPrinterService().configLcd(0);

                    if (ret == 0) {
                        return conM11.getPrinterService().showLcdBitmap(IMAGEM);
                    }

                    return ret;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return -1;
                }
            };

            try {
                int resultado = singleThreadExecutor.submit(tarefa).get();
                return resultado == 0 ? 0 : -1;

            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }

        } else {
            Log.i(TAG, "Bitmap Nulo");
            return -1;
        }
    }

    /**
     * Exibe um texto com cor personalizada no display.
     * Método não suportado pelo M11.
     *
     * @param str    Texto a ser exibido
     * @param tamanho Tamanho do texto
     * @param x      Posição X no display
     * @param y      Posição Y no display
     * @param cor    Cor do texto
     * @param fonte  Nome da fonte
     * @return sempre -1
     */
    @Override
    public int IApresentaTextoColorido(String str, int tamanho, int x, int y, int cor, String fonte) {
        Log.w(TAG, "Dispositivo não suporta esta função.");
        return -1;
    }

    /**
     * Gera e exibe um QR Code no display.
     *
     * @param conteudo Conteúdo do QR Code
     * @param TX       Posição X no display
     * @param TY       Posição Y no display
     * @param larguraModulo Largura do módulo do QR Code
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    @Override
    public int IApresentaQRCode(String conteudo, int TX, int TY, int larguraModulo) {
        MultiFormatWriter mf = new MultiFormatWriter();
        BitMatrix bm;

        try {
            // The matrix is encoded at its minimal size and scaled below by the module width. An
            // encoding failure returns -1 like the other failures.
            bm = mf.encode(conteudo, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return -1;
        }

        int w = bm.getWidth();
        int h = bm.getHeight();
        int[] pixels = new int[LARGURA_DISPLAY * ALTURA_DISPLAY];
        Arrays.fill(pixels, Color.WHITE);
        // Each set module becomes black and everything else white. The matrix is already two-tone,
        // so no threshold is applied, and the inverted mode has no effect here.
        for (int y = 0; y < h * larguraModulo; y++) {
            int py = TY + y;
            if (py < 0 || py >= ALTURA_DISPLAY) continue;
            int offset = py * LARGURA_DISPLAY;
            for (int x = 0; x < w * larguraModulo; x++) {
                int px = TX + x;
                if (px < 0 || px >= LARGURA_DISPLAY) continue;
                pixels[offset + px] = bm.get(x / larguraModulo, y / larguraModulo) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(LARGURA_DISPLAY, ALTURA_DISPLAY, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, LARGURA_DISPLAY, 0, 0, LARGURA_DISPLAY, ALTURA_DISPLAY);

        Callable<Integer> tarefa = () -> {
            try {
                int ret = conM11.getPrinterService().configLcd(0);

                if (ret == 0) {
                    return conM11.getPrinterService().showLcdBitmap(bitmap);
                }

                return ret;
            } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            }
        };

        try {
            int resultado = singleThreadExecutor.submit(tarefa).get();
            return resultado == 0 ? 0 : -1;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Inicializa o layout para pagamento.
     * Método não suportado pelo M11.
     *
     * @param titulo      Título da compra
     * @param subTitulo   Subtítulo da compra
     */
    @Override
    public void IInicializaLayoutPagamento(String titulo, String subTitulo, String mensagemFinal) {
        Log.w(TAG, "Dispositivo não suporta esta função.");
    }

    /**
     * Apresenta a lista de compras no display.
     * Método não suportado pelo M11.
     *
     * @param id    ID do item
     * @param valor Valor do item
     */
    @Override
    public void IApresentaListaCompras(String id, String valor) {
        Log.w(TAG, "Dispositivo não suporta esta função.");
    }

    /**
     * Adiciona uma forma de pagamento e seu valor ao layout de pagamento ou lista de compras exibida na tela.
     * Método não suportado pelo M11.
     *
     * @param formaPag Forma de pagamento
     * @param valorTot Valor total
     * @return sempre -1
     */
    @Override
    public int IAdicionaFormaPagamento(int formaPag, String valorTot) {
        Log.w(TAG, "Dispositivo não suporta esta função.");
        return -1;
    }

    /**
     * Carrega uma imagem no display e apresenta com os demais parâmetros.
     * Método não suportado pelo M11.
     *
     * @param NomeImagem Nome da imagem
     * @param Path       Caminho da imagem
     * @param X          Posição X no display
     * @param Y          Posição Y no display
     * @return sempre -1
     */
    @Override
    public int ICarregaImagemDisplay(String NomeImagem, String Path, int X, int Y) {
        Log.w(TAG, "Dispositivo não suporta esta função.");
        return -1;
    }

    /**
     * Apresenta uma imagem no display com os demais parâmetros informados.
     * Método não suportado pelo M11.
     *
     * @param Path Caminho completo da imagem
     * @param X    Posição em X
     * @param Y    Posição em Y
     * @return sempre -1
     */
    @Override
    public int IApresentaImagemDisplay(String Path, int X, int Y, int v) {
        Log.w(TAG, "Dispositivo não suporta esta função.");
        return -1;
    }

    /**
     * Inicializa a conexão com o periférico.
     *
     * @return Resultado da operação
     */
    @Override
    public int IAbreConexaoDisplay() {
        // This uses the static Activity kept by the most recent constructor.
        return conM11.abrir(mActivity);
    }

    /**
     * Fecha a conexão com o periférico.
     *
     * @return Resultado da operação
     */
    @Override
    public int IDesconectarDisplay() {
        return conM11.fechar();
    }

    /**
     * Obtém a versão do firmware do periférico.
     * Método não suportado pelo M11.
     *
     * @return sempre -1
     */
    @Override
    public int IObtemVersaoFirmware() {
        Log.w(TAG, "Dispositivo não suporta esta função.");
        return -1;
    }

    /**
     * Verifica o status de conexão com o display.
     * Método não suportado pelo M11.
     *
     * @return sempre false
     */
    @Override
    public boolean IObtemConexao() {
        Log.w(TAG, "Dispositivo não suporta esta função.");
        return false;
    }

    /**
     * Exibe um texto no display.
     *
     * @param texto   Texto a ser exibido
     * @param tamanho Tamanho do texto (de 0 a 40)
     * @param y       Posição Y no display (de 0 a 50)
     * @param x       Posição X no display (de 0 a 50)
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    @Override
    public int IApresentaTexto(String texto, int tamanho, int y, int x) {
        // All three ranges are inclusive. The parameters arrive as y before x.
        if (tamanho < 0 || tamanho > 40) {
            Log.e(TAG, "tamanho deve estar entre 0 e 40. Valor recebido: " + tamanho);
            return -1;
        }

        if (x < 0 || x > 50) {
            Log.e(TAG, "posX deve estar entre 0 e 50. Valor recebido: " + x);
            return -1;
        }

        if (y < 0 || y > 50) {
            Log.e(TAG, "posY deve estar entre 0 e 50. Valor recebido: " + y);
            return -1;
        }

        // The text bitmap is cached between calls. Each call repaints the whole background, so
        // only the latest text is shown. IInicializaDisplay recycles it so the next call allocates
        // a fresh one.
        if (bitmapTexto == null) {
            bitmapTexto = Bitmap.createBitmap(LARGURA_DISPLAY, ALTURA_DISPLAY, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmapTexto);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Pair<Integer, Integer> colors = getColorsForMode();
        int backgroundColor = colors.first;
        int textColor = colors.second;

        canvas.drawColor(backgroundColor);

        paint.setColor(textColor);

        // Size maps to (tamanho + 10) * 2 pixels: 0 gives 20 px and 40 gives 100 px.
        paint.setTextSize(((tamanho + 10) * 2));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // x is scaled by 5, so 50 gives 250 px. The ascent is negative, so subtracting it makes y
        // the top of the text rather than the baseline. With y = 50 the top is at 175 px, so large
        // sizes run past the 240 px height and are clipped.
        float x_dp = x * 5f;
        float y_dp = 3.5f * y - paint.getFontMetrics().ascent;

        canvas.drawText(texto, x_dp, y_dp, paint);

        final Bitmap bwBitmap = toBlackAndWhite(bitmapTexto);

        Callable<Integer> tarefa = () -> {
            try {
                int ret = conM11.getPrinterService().configLcd(0);

                if (ret == 0) {
                    return conM11.getPrinterService().showLcdBitmap(bwBitmap);
                }

                return ret;
            } catch (RemoteException e) {
                Log.e(TAG, "Erro no serviço da display", e);
                return -1;
            }
        };

        try {
            int resultado = singleThreadExecutor.submit(tarefa).get();
            return resultado == 0 ? 0 : -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Log.e(TAG, "Tarefa (Apresenta Texto M11) interrompida", e);
            return -1;
        } catch (ExecutionException e) {
            Log.e(TAG, "Erro durante execução da tarefa (Apresenta Texto M11)", e);
            return -1;
        }
    }

    /**
     * Define o modo de exibição invertido do LCD (invertido ou normal).
     *
     * @return Modo de exibição atual (0 = normal, outro valor = invertido)
     */

    @Override
    public int SetModoInvertido(int modo) {
        this.modoDisplay = modo;
        // The method returns the stored mode, which is always the value just passed in.
        Log.d(TAG, "Modo de display alterado para: " + (modo == MODO_NORMAL ? "NORMAL" : "INVERTIDO")
                + " (" + modo + ")");
        return modoDisplay;
    }

    /**
     * Carrega uma imagem no display.
     *
     * @param file Caminho completo da imagem a ser carregada
     * @return 0 em caso de sucesso, -1 em caso de erro
     */

    @Override
    public int ICarregaImagemDisplay(String file) {
        File filepath = new File(file);

        Log.i(TAG, "Parâmetros : ApresentaLogoDisplay - GETPATH(" + filepath.getAbsolutePath() + ")");

        if (!filepath.isFile()) {
            Log.i(TAG, "Arquivo não existe no caminho especificado (" + filepath.getAbsolutePath() + ")");
            return -1;
        }

        Bitmap decodedImage = BitmapFactory.decodeFile(filepath.getPath());

        if (decodedImage != null) {
            Bitmap bmp = Bitmap.createScaledBitmap(decodedImage, LARGURA_DISPLAY, ALTURA_DISPLAY, true);

            // The logo path converts to RGB_565 without the black-and-white threshold, so colour
            // and gray pass through. That format has no alpha channel, so transparency is dropped.
            final Bitmap IMAGEM = bmp.copy(Bitmap.Config.RGB_565, false);

            Callable<Integer> tarefa = () -> {
                long inicio = System.currentTimeMillis();
                // A helper thread logs progress every 500 ms while setLcdLogo blocks. The finally
                // block clears the flag even when the call throws, so the logger stops after at
                // most one more sleep. Its InterruptedException is ignored, so the flag is its
                // only way out.
                AtomicBoolean enviando = new AtomicBoolean(true);

                new Thread(() -> {
                    String[] spinner = {".  ", ".. ", "..."};
                    int i = 0;
                    while (enviando.get()) {
                        Log.i("LCD_LOADING", "Enviando imagem para LCD" + spinner[i % spinner.length]);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // ignora
                        }
                        i++;
                    }
                    Log.i("LCD_LOADING", "Envio finalizado!");
                }).start();

                try {
                    Log.i(TAG, "Chamando setLcdLogo...");
                    int ret = conM11.getPrinterService().setLcdLogo(IMAGEM);
                    Log.i(TAG, "Retorno setLcdLogo: " + ret);
                    return ret;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return -1;
                } finally {
                    enviando.set(false);
                    long fim = System.currentTimeMillis();
                    Log.i(TAG, "Tempo total: " + (fim - inicio) + " ms");
                }
            };

            try {
                int resultado = singleThreadExecutor.submit(tarefa).get();
                return resultado == 0 ? 0 : -1;

            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        } else {
            Log.i(TAG, "Bitmap Nulo");
            return -1;
        }
    }

    /**
     * Carrega uma imagem no display a partir de um objeto Bitmap.
     *
     * @param bitmap Objeto Bitmap contendo a imagem a ser carregada
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    @Override
    public int ICarregaImagemDisplay(Bitmap bitmap) {
        if (bitmap == null) {
            Log.e(TAG, "Erro na apresentação de imagem M11. Bitmap nulo");
            return -1;
        }

        final Bitmap IMAGEM = Bitmap.createScaledBitmap(bitmap, LARGURA_DISPLAY, ALTURA_DISPLAY, true)
                .copy(Bitmap.Config.RGB_565, false);

        Callable<Integer> tarefa = () -> {
            long inicio = System.currentTimeMillis();
            AtomicBoolean enviando = new AtomicBoolean(true);

            new Thread(() -> {
                String[] spinner = {".  ", ".. ", "..."};
                int i = 0;
                while (enviando.get()) {
                    Log.i("DisplayM11_ANDROID", "Enviando imagem para LCD" + spinner[i % spinner.length]);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // ignora
                    }
                    i++;
                }
                Log.i("DisplayM11_ANDROID", "Envio finalizado!");
            }).start();

            try {
                Log.i(TAG, "Chamando setLcdLogo...");
                int ret = conM11.getPrinterService().setLcdLogo(IMAGEM);
                Log.i(TAG, "Retorno setLcdLogo: " + ret);
                return ret;
            } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            } finally {
                enviando.set(false);
                long fim = System.currentTimeMillis();
                Log.i("DisplayM11_ANDROID", "Tempo total: " + (fim - inicio) + " ms");
            }
        };

        try {
            int resultado = singleThreadExecutor.submit(tarefa).get();
            return resultado == 0 ? 0 : -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Converte uma imagem colorida em imagem em preto e branco mantendo a transparência.
     *
     * @param colorfulImage A imagem colorida a ser convertida
     * @return A imagem convertida em preto e branco mantendo a transparência
     */
    public Bitmap toBlackAndWhite(Bitmap colorfulImage) {
        // The bitmap is read and written one pixel at a time: 76,800 getPixel/setPixel pairs for a
        // 320x240 image.
        int width = colorfulImage.getWidth();
        int height = colorfulImage.getHeight();

        Bitmap blackAndWhiteImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int originalColor = colorfulImage.getPixel(x, y);

                int alpha = Color.alpha(originalColor);

                // Fully transparent pixels stay transparent. Partly transparent ones keep their
                // alpha through the rebuild below.
                if (alpha == 0) {
                    blackAndWhiteImage.setPixel(x, y, Color.TRANSPARENT);
                    continue;
                }

                int red = Color.red(originalColor);
                int green = Color.green(originalColor);
                int blue = Color.blue(originalColor);
                // The weights sum to 1.0, so grayValue stays within 0..255. Pure red gives 76 and
                // turns black; pure green gives 150 and turns white.
                int grayValue = (int) (0.3 * red + 0.59 * green + 0.11 * blue);

                int newColor;
                if (grayValue < 128) {
                    newColor = Color.BLACK;
                } else {
                    newColor = Color.WHITE;
                }

                // Black or white is rebuilt with the source pixel's alpha.
                newColor = Color.argb(alpha, Color.red(newColor), Color.green(newColor), Color.blue(newColor));

                blackAndWhiteImage.setPixel(x, y, newColor);
            }
        }

        return blackAndWhiteImage;
    }
}
