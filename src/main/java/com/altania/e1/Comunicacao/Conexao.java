package com.altania.e1.Comunicacao;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.altania.e1.Impressora.Android;
import com.altania.e1.Impressora.Termica;
import com.altania.e1.Impressora.Utilidades.RetornoPOS;
import com.altania.e1.Servico.ServicoE1;

import java.util.ArrayList;
import java.util.Arrays;

public class Conexao {
    /* DEFINES */
    //Tipo de Conexão
    public static final int SEM_CONEXAO = 0;
    public static final int CONEXAO_USB = 1;
    public static final int CONEXAO_SERIAL = 2;
    public static final int CONEXAO_TCP_IP = 3;
    public static final int CONEXAO_BLUETOOTH = 4;
    public static final int CONEXAO_SMARTPOS = 5;
    public static final int CONEXAO_M8 = 6;
    public static final int CONEXAO_IMIN = 7;
    public static final int CONEXAO_M11 = 8;
    public static final int CONEXAO_SERVICO = 10;
    static final int BLUETOOTH_MAX_RETURN_LENGTH = 1024;
    //Tempo de espera para escrita do conteudo
    static final int BLUETOOTH_WTIMEOUT = 0;
    //Tempos de espera para a escrita do conteudo e a leitura do retorno
    static final int USB_WTIMEOUT = 0;
    static final int USB_RTIMEOUT = 1000;
    static final int TCP_IP_WTIMEOUT = 0;
    static final int TCP_IP_RTIMEOUT = 2000;
    static final int SMARTPOS_RTIMEOUT = 1500;
    static final int SERVICO_WTIMEOUT = 0;
    public static final int SERVICO_RTIMEOUT = 3000;
    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    static final int SERVICO_MAX_RETURN_LENGTH = 1024 * 1024;
    static final int MAX_RECONNECTIONS = 1000;
    static final int SERVICO_DELAY_TIME = 100;
    static final int USB_MAX_RETURN_LENGTH = 16384;
    static final int TCP_IP_MAX_RETURN_LENGTH = 1024;
    static final int SMARTPOS_MAX_RETURN_LENGTH = 1024;
    private static final String TAG = "Conexao";
    /**
     * These two lists decide the coupled or external path in Abrir and checkConnection.
     * SEM_CONEXAO is in neither, so it is treated as invalid.
     */
    private static final ArrayList<Integer> tiposAcoplada = new ArrayList<>(Arrays.asList(CONEXAO_SMARTPOS, CONEXAO_M8, CONEXAO_IMIN, CONEXAO_M11));
    private static final ArrayList<Integer> tiposExterna = new ArrayList<>(Arrays.asList(CONEXAO_USB, CONEXAO_SERIAL, CONEXAO_TCP_IP, CONEXAO_BLUETOOTH, CONEXAO_SERVICO));
    private static int tipo = SEM_CONEXAO;
    private static int tipoAcoplada = SEM_CONEXAO;
    private static int tipoExterna = SEM_CONEXAO;
    private static String param1 = "";
    private static int param2 = 0;
    private static int nextSocket = 0;
    private static int nextBluetoothSocket = 0;
    private static int nextPrintDevice = 0;
    private static int nextService = 0;
    /**
     * These coupled drivers belong to each instance, while every type and parameter field is
     * static and shared by all instances. Open and close coupled printers through the same
     * instance.
     */
    private final ConM8 conM8 = new ConM8();
    private final ConImin conImin = new ConImin();
    private final ConM11 conM11 = new ConM11();
    private static byte[] prtData;
    public static int getTipo() {
        return tipo;
    }
    static void setTipo(int tipo) {
        Conexao.tipo = tipo;
    }
    public static int getTipoAcoplada() {
        return tipoAcoplada;
    }
    static void setTipoAcoplada(int tipoAcoplada) {
        Conexao.tipoAcoplada = tipoAcoplada;
    }
    static int getTipoExterna() {
        return tipoExterna;
    }
    static void setTipoExterna(int tipoExterna) {
        Conexao.tipoExterna = tipoExterna;
    }
    static String getParam1() {
        return param1;
    }
    static void setParam1(String param1) {
        Conexao.param1 = param1;
    }
    static int getParam2() {
        return param2;
    }
    static void setParam2(int param2) {
        Conexao.param2 = param2;
    }
    static int getNextSocket() {
        return nextSocket;
    }
    static void setNextSocket(int nextSocket) {
        Conexao.nextSocket = nextSocket;
    }
    static int getNextBluetoothSocket() {
        return nextBluetoothSocket;
    }
    static void setNextBluetoothSocket(int nextBluetoothSocket) {
        Conexao.nextBluetoothSocket = nextBluetoothSocket;
    }
    public static int getNextPrintDevice() {
        return nextPrintDevice;
    }
    static void setNextPrintDevice(int nextPrintDevice) {
        Conexao.nextPrintDevice = nextPrintDevice;
    }
    static int getNextService() {
        return nextService;
    }

    static void setNextService(int nextService) {
        Conexao.nextService = nextService;
    }
    public ConM8 getConM8() {
        return conM8;
    }
    public ConImin getConImin() {
        return conImin;
    }
    public ConM11 getConM11() {
        return conM11;
    }
    public static byte[] getPrtData() {
        return prtData;
    }
    static void setPrtData(byte[] prtData) {
        Conexao.prtData = prtData;
    }
    /**
     * Abre a conexão com a impressora.
     * @param context Contexto da aplicação
     * @param tipo    Um dos tipos de Conexão
     * @param model   Modelo
     * @param param1  Porta, COM, endereço ou dispositivo
     * @param param2  Baudrate ou porta
     * @return Retorna 0 se inicializou corretamente
     */
    public final int Abrir(Context context, int tipo, String model, String param1, int param2) {
        // Checked before anything else, so a null context returns -7 even for invalid types.
        if (context == null) {
            Log.d(TAG, "Context não definido");
            return -7;
        }
        Context applicationContext = context.getApplicationContext();
        // Autorização de serviço
        if (tipo == CONEXAO_SERVICO && !ServicoE1.isAutServico()) {
            Log.d(TAG, "Abertura de serviço não autorizada");
            return -404;
        }
        Log.d(TAG, String.format("[%d] ; [%s] ; [%s] ; [%d]", tipo, model, param1, param2));
        RetornoPOS retornoConexao = new RetornoPOS();
        /*
         * Verifica se há conexão existente.
         * Se NÃO houver, a função retorna ##false## e continua o bloco a seguir.
         * Se houver conexão existente e for semelhante, a função retorna o próprio valor OK.
         * Se houver conexão existente e for diferente, a função retorna -6.
         */
        if (checkConnection(tipo, model, param1, param2, retornoConexao))
            return retornoConexao.getValor();
        int connectResult;
        /* Conexão Acoplada */
        //Verifica se é conexão acoplada
        if (isTipoAcoplada(tipo)) {
            // The driver is chosen from the device model name, not from the requested coupled
            // type. An unlisted device gives -5.
            String nomeModeloImpressora = Android.GetModeloDispositivo();
            Log.d(TAG, "Dispositivo detectado: " + nomeModeloImpressora);
            // Uses the caller's context when it is an Activity, otherwise Termica's. Only the
            // M8/M10 and M11 drivers need it, and they return -408 without it.
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = Termica.getActivity();
            }
            switch (nomeModeloImpressora) {
                case "EP5855":
                    connectResult = ConSmartPOS.abrir(applicationContext);
                    break;
                case "MiniPDV M8":
                case "MiniPDV M10":
                    if (activity != null)// Para impressoras M8 e M10, é necessário um 'Activity'.
                        connectResult = conM8.abrir(activity);
                    else
                        connectResult = -408;
                    break;
                case "D4-503":
                case "D4-504":
                case "Swift 1":
                case "I22T01":
                case "rk3568_r":
                case "D1":
                    connectResult = conImin.abrir(applicationContext, "usb");
                    break;
                case "M2-203":
                case "M2-Pro":
                    connectResult = conImin.abrir(applicationContext, "spi");
                    break;
                case "M11Pro":// No caso dessas impressoras, precisa ser Activity.
                case "Handheld-POS":
                    if (activity != null)
                        connectResult = conM11.abrir(activity);
                    else
                        connectResult = -408;
                    break;
                default:
                    connectResult = -5;
                    break;
            }
            return connectResult;
        }
        /* Conexão Externa */
        //Verifica se é conexão externa
        switch (tipo) {
            case Conexao.CONEXAO_SERIAL:
                connectResult = ConSerial.abrir(model, param1, param2);
                break;
            case Conexao.CONEXAO_BLUETOOTH:
                connectResult = ConBluetooth.abrir(param1);
                break;
            case Conexao.CONEXAO_TCP_IP:
                connectResult = ConTCP_IP.abrir(param1, param2);
                break;
            case Conexao.CONEXAO_USB:
                connectResult = abrirUSB(model);
                break;
            case Conexao.CONEXAO_SERVICO:
                connectResult = ConService.abrir(param1, param2);
                break;
            default:
                connectResult = -2;
                break;
        }
        return connectResult;
    }
    /**
     * Fecha a conexão previamente aberta com a impressora.
     *
     * @return Retorna o resultado do fechamento da conexão.
     */
    public final int Fechar() {
        int result;
        boolean isTipoAcoplada = isTipoAcoplada(getTipo());
        // Autorização de serviço
        if (getTipoExterna() == CONEXAO_SERVICO && !ServicoE1.isAutServico()) {
            Log.d(TAG, "Fechamento de serviço não autorizado");
            return -405;
        }
        Log.d(TAG, String.format("t: %d; ta: %d; te: %d", getTipo(), getTipoAcoplada(), getTipoExterna()));
        Log.d(TAG, String.format("[%s] ; [%d]", getParam1(), getParam2()));
        /*
         * Verifica se existe alguma conexão (de acordo com o tipo atual).
         * Caso não exista, retorna -4.
         */
        if (getTipo() == SEM_CONEXAO)
            return -4;
        // Caso exista alguma conexão, então faz os procedimentos abaixo.
        /* Fecha a conexão externa, se houver. */
        switch (getTipoExterna()) {// Verifica se é conexão externa
            case CONEXAO_SERIAL:
                result = ConSerial.fechar();
                break;
            case CONEXAO_TCP_IP:
                result = ConTCP_IP.fechar();
                break;
            case CONEXAO_BLUETOOTH:
                result = ConBluetooth.fechar();
                break;
            case CONEXAO_USB:
                result = fecharUSB();
                break;
            case CONEXAO_SERVICO:
                result = ConService.fechar();
                break;
            default:
                result = -2;
                break;
        }
        /* Fecha a conexão acoplada, se houver. */
        if (getTipoAcoplada() == CONEXAO_SMARTPOS) {// Verifica se é conexão acoplada
            result = ConSmartPOS.fechar();
            setTipoAcoplada(SEM_CONEXAO);
            isTipoAcoplada = false;
        } else if (getTipoAcoplada() == CONEXAO_M11) {
            result = conM11.fechar();
            setTipoAcoplada(SEM_CONEXAO);
            isTipoAcoplada = false;
        }
        /* Limpa o tipo e os parâmetros da conexão externa, fazendo com que não exista nenhum tipo de conexão */
        cleanConnection(false);
        Log.d(TAG, String.format("result: %d", result));
        // Returns 0 for coupled types that are not closed above, such as M8 and iMin, even though
        // the external switch gave -2. After a SmartPOS or M11 close, that close's result is
        // returned.
        return isTipoAcoplada ? 0 : result;
    }
    /**
     * Executa a escrita de comando ESCPOS na impressora previamente conectada.
     *
     * @param data Conteúdo do comando ESCPOS
     * @return Retorna o resultado da escrita.
     */
    public final int Escrever(byte[] data) {
        // SEM_CONEXAO gives -4, and any type without a case falls through to -2.
        switch (getTipo()) {// Verifica o tipo de conexão.
            case SEM_CONEXAO:
                return -4;
            // USB
            case CONEXAO_USB:
                return escreverUSB(data);
            // SERIAL
            case CONEXAO_SERIAL:
                return ConSerial.escrever(data);
            // TCPIP
            case CONEXAO_TCP_IP:
                return ConTCP_IP.escrever(data);
            case CONEXAO_BLUETOOTH:
                return ConBluetooth.escrever(data);
            case CONEXAO_SMARTPOS:
                return ConSmartPOS.escrever(data);
            case CONEXAO_M8:
                return conM8.escrever(data);
            case CONEXAO_IMIN:
                return conImin.escrever(data);
            case CONEXAO_M11:
                return conM11.escrever(data);
            case CONEXAO_SERVICO:
                return ConService.escrever(data);
        }
        return -2;
    }
    /**
     * Executa a leitura de retorno do comando ESCPOS enviado.
     *
     * @param data Array de bytes para o retorno do método
     * @return Retorna o resultado de execução
     */
    public final int Ler(byte[] data) {
        int result;
        switch (getTipo()) {// Verifica o tipo de conexão.
            case CONEXAO_USB:
                // USB
                result = lerUSB();
                break;
            case CONEXAO_SERIAL:
                // SERIAL
                result = ConSerial.ler();
                break;
            case CONEXAO_TCP_IP:
                // TCPIP
                result = ConTCP_IP.ler();
                break;
            case CONEXAO_BLUETOOTH:
                result = ConBluetooth.ler();
                break;
            // Only SmartPOS uses data here, through a combined write and read. The other drivers
            // ignore it. M8, iMin and M11 fall to -2.
            case CONEXAO_SMARTPOS:
                result = ConSmartPOS.escreverLer(data);
                break;
            case SEM_CONEXAO:
                result = -4;
                break;
            case CONEXAO_SERVICO:
                result = ConService.ler();
                break;
            default:
                result = -2;
                break;
        }
        return result;
    }
    /**
     * Captura o retorno de uma conexao SERVICO
     *
     * @param retornoImpressora parametro de tipo RetornoPOS onde é armazenado o status e valor de retorno
     * @return Retorna os bytes contendo o valor de retorno da impressora
     */
    public final byte[] ReceberDados(RetornoPOS retornoImpressora, int tamBufferLeitura) {
        // Checked first, so a non-service connection returns -9999 without an authorization check.
        // retornoImpressora must be non-null on every path.
        if (getTipo() != CONEXAO_SERVICO) {
            retornoImpressora.setValor(-9999);
            return null;
        }
        // Autorização de serviço
        if (!ServicoE1.isAutServico()) {
            retornoImpressora.setValor(-406);
            return null;
        }
        return ConService.receberDados(retornoImpressora, tamBufferLeitura);
    }
    private int abrirUSB(String modelo) {
        try {
            return ConUSB.abrir(modelo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception from the USB open maps to -9999.
        return -9999;
    }
    private int fecharUSB() {
        // Always reports success whatever the USB close did.
        ConUSB.fechar();
        return 0;
    }
    private int escreverUSB(byte[] comandoESCPOS) {
        // Null data and a negative driver result share -175. A zero-byte write gives -176. A
        // positive byte count is returned unchanged.
        if (comandoESCPOS == null) {
            return -175;
        } else {
            int resultado = ConUSB.escrever(comandoESCPOS);
            if (resultado > 0)
                return resultado;
            else if (resultado < 0)
                return -175;
            else//Resultado = 0
                return -176;
        }
    }
    private int lerUSB() {
        // Any positive byte count becomes 0. Nothing read is copied into the caller's buffer here.
        // Negative gives -177 and zero gives -81.
        int leitura = ConUSB.ler(false);
        if (leitura > 0)
            return 0;
        else if (leitura < 0)
            return -177;
        else//Resultado = 0
            return -81;
    }
    static public boolean isTipoAcoplada(int tipo) {
        return tiposAcoplada.contains(tipo);
    }
    static public boolean isTipoExterna(int tipo) {
        return tiposExterna.contains(tipo);
    }
    /**
     * A true result means Abrir must stop and return retornoConexao: -6 when a connection of that
     * kind is already active, 0 when a remembered one was made active again, -2 for an unknown
     * type. A false result means nothing usable exists and a new connection must be opened.
     */
    private boolean checkConnection(int tipo, String model, String param1, int param2, RetornoPOS retornoConexao) {
        final RetornoPOS retornoImpressora = new RetornoPOS();
        /* Checa se a impressora está no mesmo tipo de conexão. */
        if (isTipoAcoplada(tipo)) {
            //Acoplada:
            if (isTipoAcopladaConectada(retornoImpressora)) {// Tipo acoplada já conectada?
                //Existe conexão acoplada na variável de trabalho.
                retornoConexao.setValor(-6);
                Log.d(TAG, String.format("checkConnection/isTipoAcoplada: %d", retornoConexao.getValor()));
                return true;
            } else if (retornoImpressora.getValor() == 1) {// Devemos atualizar a variável 't' com o valor de 'ta'?
                // Only the active type is switched back. The device is not reopened.
                setTipo(getTipoAcoplada());
                retornoConexao.setValor(0);
                Log.d(TAG, String.format("checkConnection/isTipoAcoplada: %d", retornoConexao.getValor()));
                return true;
            }// Continua o código para inicializar a conexão acoplada que acabou de entrar.
        } else if (isTipoExterna(tipo)) {
            //Externa:
            if (isTipoExternaConectada(tipo, model, param1, param2, retornoImpressora)) {// Tipo externa já conectada?
                //Existe conexão externa na variável de trabalho.
                retornoConexao.setValor(-6);
                Log.d(TAG, String.format("checkConnection/isTipoExterna: %d", retornoConexao.getValor()));
                return true;
            } else if (retornoImpressora.getValor() == 1) {// Devemos atualizar a variável 't' com o valor de 'te'?
                setTipo(getTipoExterna());
                retornoConexao.setValor(0);
                Log.d(TAG, String.format("checkConnection/isTipoExterna: %d", retornoConexao.getValor()));
                return true;
            }// Continua o código para inicializar a conexão externa que acabou de entrar.
        } else {
            // SEM_CONEXAO and any value outside both lists end here.
            retornoConexao.setValor(-2);
            Log.d(TAG, "checkConnection/tipoInvalido");
            return true;
        }
        Log.d(TAG, "checkConnection/semConexao");
        return false;
    }
    private boolean isTipoAcopladaConectada(RetornoPOS retornoImpressora) {
        // Any coupled type currently active blocks a new coupled open, whichever coupled model was
        // requested.
        if (isTipoAcoplada(getTipo())) {//Verifica se a impressora acoplada já está conectada.
            Log.d(TAG, "isTipoAcopladaConectada/mesmaConexao");
            // A impressora está conectada.
            return true;
        } else if (getTipoAcoplada() != SEM_CONEXAO) {
            Log.d(TAG, "isTipoAcopladaConectada/conexaoIgual");
            retornoImpressora.setValor(1);
        }
        Log.d(TAG, "isTipoAcopladaConectada/conexaoOk");
        return false;
    }
    /**
     * USB is matched by model, Bluetooth by address, TCP/IP and service by address and port, and
     * serial always by "" and 0.
     */
    private boolean isTipoExternaConectada(int tipo, String model, String param1, int param2, RetornoPOS retornoImpressora) {
        // Any external type that is still the active type counts as already connected, even with
        // identical parameters, so the caller gets -6.
        if (isTipoExterna(getTipo())) {//Verifica se a impressora já está conectada.
            Log.d(TAG, "isTipoExternaConectada/mesmaConexao");
            // A impressora está conectada.
            return true;
        } else if (getTipoExterna() != SEM_CONEXAO && getTipoExterna() != tipo) {
            //Verifica se é a mesma conexão ou não.
            Log.d(TAG, "isTipoExternaConectada/conexaoDiferente");
            return true;
        } else {
            //Verifica se é a mesma conexão ou não.
            switch (getTipoExterna()) {
                case CONEXAO_USB:
                    return isOtherConnection(model, 0, retornoImpressora);
                case CONEXAO_SERIAL:
                    return isOtherConnection("", 0, retornoImpressora);
                case CONEXAO_BLUETOOTH:
                    return isOtherConnection(param1, 0, retornoImpressora);
                case CONEXAO_TCP_IP:
                    return isOtherConnection(param1, param2, retornoImpressora);
                case CONEXAO_SERVICO:
                    return isOtherConnection(param1, param2, retornoImpressora);
            }
        }
        Log.d(TAG, "isTipoExternaConectada/conexaoOk");
        return false;
    }
    /**
     * Returns true when the request differs from the stored parameters. On a match it writes 1 and
     * returns false, which tells checkConnection to reactivate instead of reopening. A null param1
     * compares as "".
     */
    private boolean isOtherConnection(String param1, int param2, RetornoPOS retornoImpressora) {
        if (param1 == null) {
            param1 = "";
        }
        if (param1.equals(getParam1()) && param2 == getParam2()) {
            Log.d(TAG, "isOtherConnection/conexaoIgual/conexaoOk");
            retornoImpressora.setValor(1);
            return false;
        }
        Log.d(TAG, "isOtherConnection/conexaoDiferente");
        return true;
    }
    /**
     * With true, the active type is kept unless it is USB. The remembered external type and both
     * parameters are always cleared.
     */
    static void cleanConnection(boolean mantemTipoConexao) {
        setTipoExterna(SEM_CONEXAO);
        if (!mantemTipoConexao || getTipo() == CONEXAO_USB)
            setTipo(SEM_CONEXAO);
        setParam1("");
        setParam2(0);
    }
}
