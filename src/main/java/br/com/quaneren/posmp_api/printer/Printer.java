/*
 * Chooses and caches the printer implementation for the running device and declares the operations
 * each implementation provides. getInstance reloads PrinterConfig, stores Build.MODEL into it and
 * picks a subclass from the model string. For the two service-bound families it first fills the
 * action, package and class-name fields of PrinterConfig, which their constructors and listener
 * stubs read. The chosen object is kept in the static instance and returned on later calls, except
 * that one model gets a fresh object on every call and another gets its service reconnected.
 * Callers then use open, print, eject and close on the returned object.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import br.com.quaneren.posmp_api.PrinterConfig;

@SuppressWarnings("UnusedReturnValue")
public abstract class Printer
{
    public static final String MODELO_X990 = "X990";
    public static final String MODELO_X990_PRO = "X990 Pro";
    public static final String MODELO_CARBON_8 = "Verifone Carbon-08";
    public static final String MODELO_CARBON_10 = "Verifone Carbon-10";
    public static final String ACTION_VX990 = "com.vfi.smartpos.device_service";
    public static final String PACKAGE_VX990 = "com.vfi.smartpos.deviceservice";

    // Sunmi
    public static final String MODELO_SUNMI_P2 = "P2-B";
    public static final String MODELO_SUNMI_P2A11 = "P2-A11";
    public static final String MODELO_SUNMI_D2MINI = "D2mini";

    // Clover
    public static final String MODELO_CLOVER_C305 = "C305";
    public static final String MODELO_CLOVER_C405 = "C405";
    public static final String MODELO_CLOVER_C406 = "C406";
    public static final String MODELO_CLOVER_C506 = "C506";

    // Tectoy
    public static final String MODELO_TECTOY_T8 = "T8";
    public static final String MODELO_TECTOY_T19 = "T19";

    // Positivo
    public static final String MODELO_POSITIVO_L3 = "L3";
    public static final String MODELO_POSITIVO_L400 = "L400";
    public static final String MODELO_POSITIVO_L3_A11 = "L300new";

    // Altania
    public static final String MODELO_ALTANIA = "EP5855";

    // Ingenico
    public static final String MODELO_INGENICO_A8 = "APOS A8OVS";
    public static final String MODELO_INGENICO_DX4000 = "DX4000";
    public static final String MODELO_INGENICO_DX8000 = "DX8000";
    public static final String ACTION_APOS8 = "com.usdk.apiservice";
    public static final String PACKAGE_APOS8 = "com.usdk.apiservice";

    // Pax
    public static final String MODELO_PAX_A920 = "A920";
    public static final String MODELO_PAX_A910 = "A910";

    // Newland
    public static final String MODELO_N910 = "N910";
    public static final String MODELO_NEWLAND_N950 = "N950";
    public static final String MODELO_NEWLAND_N950K = "N950K";
    public static final String MODELO_NEWLAND_N950S = "N950S";

    // Gertec
    public static final String MODELO_GERTEC_700 = "GPOS700";
    public static final String MODELO_GERTEC_720 = "GPOS720";
    public static final String MODELO_GERTEC_760 = "GPOS760";

    // Perto
    public static final String MODELO_VSP = "Veloh Smart";
    
    /**
     * Error codes passed to PrinterListener.onError; the service-bound printer maps a device code
     * of 1 to ERRO_SEM_PAPEL and any other device code to ERRO_DESCONHECIDO.
     */
    public static final int ERRO_DESCONHECIDO = 0;
    public static final int ERRO_SEM_PAPEL = 1;

    /**
     * Shared across callers and written only inside the synchronized getInstance; it stays null
     * when the model matches no case.
     */
    public static Printer instance;

    public static synchronized Printer getInstance(Context context)
    {
        // Config is reloaded on each call, then model is overwritten with Build.MODEL, so the two
        // comparisons below test the same value.
        PrinterConfig.load();

        PrinterConfig.model = Build.MODEL;

        // For these two models a new ServicePrinter, which binds its own service, replaces any
        // cached instance on every call. The config fields are set first because the constructor
        // binds using action and packageName, and the listener stub reads listenerClassName.
        if (Build.MODEL.equals(MODELO_X990) || PrinterConfig.model.equals(MODELO_X990_PRO))
        {
            PrinterConfig.action = ACTION_VX990;
            PrinterConfig.packageName = PACKAGE_VX990;
            PrinterConfig.serviceClassName = "com.vfi.smartpos.deviceservice.aidl.IDeviceService";
            PrinterConfig.printerClassName = "com.vfi.smartpos.deviceservice.aidl.IPrinter";
            PrinterConfig.listenerClassName = "com.vfi.smartpos.deviceservice.aidl.PrinterListener";
            instance = new ServicePrinter(context);
        }
        else if(instance == null) {
            switch (PrinterConfig.model) {
                case MODELO_SUNMI_P2:
                case MODELO_SUNMI_P2A11:
                case MODELO_SUNMI_D2MINI:
                    // Impressora embutida em aparelho Sunmi.
                    instance = new SunmiPrinter(context);
                    break;
                case MODELO_CLOVER_C305:
                case MODELO_CLOVER_C405:
                case MODELO_CLOVER_C406:
                case MODELO_CLOVER_C506:
                    // Impressora embutida em aparelho clover
                    instance = new CloverPrinter(context);
                    break;
                case MODELO_TECTOY_T8:
                case MODELO_TECTOY_T19:
                    // Impressora embutida em aparelho da tectoy.
                    instance = new TectoyPrinter(context);
                    break;
                case MODELO_PAX_A920:
                case MODELO_PAX_A910:
                    // Impressora embutida em aparelho pax.
                    instance = new PaxPrinter(context);
                    break;
                case MODELO_ALTANIA:
                    // Impressora embutida em aparelho da altania.
                    instance = new AltaniaPrinter(context);
                    break;
                case MODELO_POSITIVO_L3_A11:
                    // Impressora do L300new da positivo
                    instance = new ServicePrinter2(context);
                    break;
                case MODELO_INGENICO_A8:
                case MODELO_INGENICO_DX4000:
                case MODELO_INGENICO_DX8000:
                    // Impressora embutida em aparelho da ingenico.
                    PrinterConfig.action = ACTION_APOS8;
                    PrinterConfig.packageName = PACKAGE_APOS8;
                    PrinterConfig.serviceClassName = "com.usdk.apiservice.aidl.UDeviceService";
                    PrinterConfig.printerClassName = "com.usdk.apiservice.aidl.printer.UPrinter";
                    PrinterConfig.listenerClassName = "com.usdk.apiservice.aidl.printer.OnPrintListener";
                    instance = new UsdkPrinter(context);
                    break;
                case MODELO_POSITIVO_L3:
                case MODELO_POSITIVO_L400:
                    // Impressora embutida em aparelhos da Positivo Tecnologia.
                    instance = new NativePrinter(context);
                    break;
                case MODELO_N910:
                    // Impressora embutida da Newland.
                    instance = new N910Printer(context);
                    break;
                case MODELO_GERTEC_700:
                    instance = new Gertec700Printer(context);
                    break;
                case MODELO_GERTEC_720:
                    instance = new Gertec720Printer(context);
                    break;
                case MODELO_GERTEC_760:
                    instance = new Gertec760Printer(context);
                    break;
                case MODELO_NEWLAND_N950:
                case MODELO_NEWLAND_N950S:
                case MODELO_NEWLAND_N950K:
                    instance = new NewlandPrinter(context);
                    break;
                case MODELO_VSP:
                    instance = new PertoPrinterAdapter(context);
                    break;
                // A model that matches no case and fails the emulator checks leaves instance null,
                // so getInstance returns null and callers must handle that.
                default:
                    // Emulador
                    if( Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||  Build.MODEL.contains("Android SDK built for x86") )
                        instance = new EmulatorPrinter(context);
                    break;
            }
        } else if(PrinterConfig.model.equals(MODELO_INGENICO_DX8000)) {
            // Reconecta o servico de impressao quando a instancia existente foi desconectada
            UsdkPrinter printerReset = (UsdkPrinter)instance;
            boolean resetted = printerReset.disconnect();
            if(resetted) printerReset.printServiceConnection();
        }
        return instance;
    }

    public abstract void open();
    public abstract void close();
    public abstract void printServiceConnection();
    public abstract void print(Bitmap bitmap, String text, int alignment);
    public abstract void print(Bitmap bitmap);
    public abstract void print(Bitmap bitmap, PrinterListener printerListener);
    public abstract void print(String text);
    public abstract void print(String text, PrinterListener printerListener);
    public abstract void eject();

    /**
     * Writes a static field of PrinterConfig rather than any state held by this object.
     */
    public void setFeedLineAuto(boolean b)
    {
        PrinterConfig.feedLineAuto = b;
    }

    /**
     * The base version changes nothing and returns false, which callers can read as the quality
     * not being applied.
     */
    public boolean setPrintQuality(PrintQuality printQuality) {
        return false;
    }

    public enum PrintQuality {
        LOW, DEFAULT, HIGH;
        /**
         * Matches the constant name exactly, so "HIGH" gives HIGH, while "high" throws
         * IllegalArgumentException and null throws NullPointerException.
         */
        static public PrintQuality parse(String pq) {
            return Enum.valueOf(PrintQuality.class,pq);
        }
    }
}
