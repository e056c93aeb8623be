/*
 * Holds a fixed table of supported printer models and one supported NFC version. Both are built
 * once in the constructor and then read by index or by model name. Each infoHW entry pairs fixed
 * identity and QR-code alignment values with column counts that setNumColunas can later replace,
 * so an entry taken from the table is a shared, mutable object for the life of its dsImpressora
 * instance. The id given to each entry equals its position in the list, which lets a caller pass
 * the result of getIDHardwareByModelo straight to getIDHardwareImpressora.
 */
package com.altania.e1.Impressora.Config;

import java.util.ArrayList;

public class dsImpressora {
    // Propriedades do dataset
    private final ArrayList<infoHW> IDHardwareImpressora;
    private final ArrayList<String> versoesNFCSuportada;

    public dsImpressora() {

        /* VID e PID sao as IDs de Hardware das impressoras.
            codPage define a pagina de codigo da impressora.
         */
        infoHW infoI9 = new infoHW(0, "I9", 8401, 28680, 16, 15, 0, 48, 64);
        // Arguments follow the constructor order: id, model name, VID, PID, codPage, the L and H
        // QR alignment values, then the two column counts.
        infoHW infoI7 = new infoHW(1, "I7", 8401, 28679, 16, 15, 0, 48, 64);
        infoHW infoIX = new infoHW(2, "IX", 5455, 1303, 16, 180, 1, 48, 64);
        infoHW infoBKT681 = new infoHW(3, "BK-T681", 5455, 4864, 16, 150, 1, 42, 56);
        infoHW infoFITPOS = new infoHW(4, "FITPOS", 26488, 274, 16, 15, 0, 48, 64);
        // The VID and PID pair is not unique in this table: this entry and BK-T681 both use 5455
        // and 4864, and other groups share pairs too, so a VID/PID pair alone does not pick out
        // one entry.
        infoHW infoL42 = new infoHW(5, "L42", 5455, 4864, 16, 15, 0, -1, -1);
        infoHW infoL42Pro = new infoHW(6, "L42PRO", 8401, 1792, 16, 15, 0, -1, -1);
        infoHW infoMP4200 = new infoHW(7, "MP-4200", 2843, 3, 2, 15, 0, 42, 65);
        infoHW infoMP2800 = new infoHW(8, "MP-2800", 2843, 7, 16, 15, 0, 48, 64);
        infoHW infoDR800 = new infoHW(9, "DR800", 9144, 5, 16, 15, 0, 48, 64);
        infoHW infoSMARTPOS = new infoHW(10, "SMARTPOS", 1478, 36901, 16, 15, 0, 32, 42);
        infoHW infoTT042_50 = new infoHW(11, "TT042-50", 4611, 368, 16, 15, 0, -1, -1);
        infoHW infoM8 = new infoHW(12, "M8", 0, 0, 16, 15, 0, 32, 42);
        infoHW infoI8 = new infoHW(13, "I8", 8137, 8214, 16, 15, 0, 48, 64);
        infoHW infoI7Plus = new infoHW(14, "I7 PLUS", 1155, 1803, 16, 15, 0, 48, 64);
        infoHW infoSwift1 = new infoHW(15, "Swift 1", 6353, 20200, 16, 15, 0, 32, 42);
        infoHW infoI22T01 = new infoHW(16, "I22T01", 6353, 20200, 16, 15, 0, 48, 72);
        infoHW infoM2_203 = new infoHW(17, "M2-203", 3725, 8220, 16, 15, 0, 32, 42);
        infoHW infoM2Pro  = new infoHW(18, "M2-Pro", 6353, 20200, 16, 15, 0, 32, 42);
        infoHW infoD4_504 = new infoHW(19, "D4-504", 8711, 6, 16, 15, 0, 48, 72);
        infoHW infoMP4200HS = new infoHW(20, "MP-4200 HS", 2843, 32, 16, 15, 0, 48, 64);
        // Repeats the model name of id 20, so getIDHardwareByModelo("MP-4200 HS") always returns
        // 20 and this entry is reachable only through index 21.
        infoHW infoMP4200HSECB = new infoHW(21, "MP-4200 HS", 10473, 653, 16, 15, 0, 48, 64);
        infoHW infoD4_503 = new infoHW(22, "D4-503", 8711, 6, 16, 15, 0, 48, 72);
        infoHW infoD1 = new infoHW(23, "D1", 6353, 20200, 16, 15, 0, 32, 42);
        infoHW infoRK3568R = new infoHW(24, "RK3568_R", 4070, 33054, 16, 15, 0, 64, 48);
        infoHW infoM11Pro = new infoHW(25, "M11Pro", 8711, 23, 16, 15, 0, 64, 48);
        infoHW infoI9F = new infoHW(26, "I9F", 10927, 24601, 2, 15, 0, 48, 64);
        infoHW infoHandheldPOS = new infoHW(27, "Handheld-POS", 6018, 16387, 16, 15, 0, 64, 48);
        infoHW infoRk3588 = new infoHW(28, "rk3588", 1155, 22339 , 16, 15, 0, 48, 64);
        infoHW infoRK3568T = new infoHW(29, "RK3568_T", 4070, 33054, 16, 15, 0, 64, 48);


        IDHardwareImpressora = new ArrayList<>();
        IDHardwareImpressora.add(infoI9);
        IDHardwareImpressora.add(infoI7);
        IDHardwareImpressora.add(infoIX);
        IDHardwareImpressora.add(infoBKT681);
        IDHardwareImpressora.add(infoFITPOS);
        IDHardwareImpressora.add(infoL42);
        IDHardwareImpressora.add(infoL42Pro);
        IDHardwareImpressora.add(infoMP4200);
        IDHardwareImpressora.add(infoMP2800);
        IDHardwareImpressora.add(infoDR800);
        IDHardwareImpressora.add(infoSMARTPOS);
        IDHardwareImpressora.add(infoTT042_50);
        IDHardwareImpressora.add(infoM8);
        IDHardwareImpressora.add(infoI8);
        IDHardwareImpressora.add(infoI7Plus);
        IDHardwareImpressora.add(infoSwift1);
        IDHardwareImpressora.add(infoI22T01);
        IDHardwareImpressora.add(infoM2_203);
        IDHardwareImpressora.add(infoM2Pro);
        IDHardwareImpressora.add(infoD4_504);
        IDHardwareImpressora.add(infoMP4200HS);
        IDHardwareImpressora.add(infoMP4200HSECB);
        IDHardwareImpressora.add(infoD4_503);
        IDHardwareImpressora.add(infoD1);
        IDHardwareImpressora.add(infoRK3568R);
        IDHardwareImpressora.add(infoM11Pro);
        IDHardwareImpressora.add(infoI9F);
        IDHardwareImpressora.add(infoHandheldPOS);
        IDHardwareImpressora.add(infoRk3588);
        IDHardwareImpressora.add(infoRK3568T);

        // Holds a single version string, so 0 is the only valid index for getVersoesNFCSuportada.
        versoesNFCSuportada = new ArrayList<>();
        versoesNFCSuportada.add("4.00");
    }

    // Metodos publicos

    public infoHW getIDHardwareImpressora(int index) {
        // Returns the stored entry itself, so changes made through setNumColunas stay in this
        // table; an index outside 0 to size minus one makes ArrayList throw
        // IndexOutOfBoundsException.
        return IDHardwareImpressora.get(index);
    }

    public int getIDHardwareImpressoraSize() {
        return IDHardwareImpressora.size();
    }

    public String getVersoesNFCSuportada(int index) {
        return this.versoesNFCSuportada.get(index);
    }

    public int getVersoesNFCSuportadaSize() {
        return this.versoesNFCSuportada.size();
    }

    /**
     * Scans in list order and returns the id of the first case-insensitive match, so "i9" gives 0.
     * A null or unknown name matches nothing and yields -1, and for a repeated name only the first
     * id is ever returned.
     */
    public int getIDHardwareByModelo(String modelo)
    {
        for(infoHW hw: this.IDHardwareImpressora)
            if(hw.modelo.equalsIgnoreCase(modelo))
                return hw.id;
        return -1;
    }

    /**
     * After construction only the two column counts and the current roll type can change; the
     * identity, codPage and alignment fields are final.
     */
    public static class infoHW
    {
        public final int id;
        public final String modelo;
        public final int VID;
        public final int PID;
        public final int codPage;

        public final int alinhamentoQRCodeModoPaginaL;
        public final int alinhamentoQRCodeModoPaginaH;

        /**
         * Public and writable directly, so they can be changed without touching tipoBobinaAtual;
         * setNumColunas is the only method that changes all three together.
         */
        public int numColunaA;
        public int numColunaB;

        // Tipo de bobina atual; o valor padrão é 0 e muda via setNumColunas.
        private int tipoBobinaAtual = 0;

        /**
         * Stores every argument unchanged with no range checks, so values such as -1 column counts
         * pass through exactly as given.
         */
        public infoHW(int id, String modelo, int VID, int PID, int codPage, int ALINAMENTO_QRL, int ALINHAMENTO_QRH, int numColunaA, int numColunaB)
        {
            this.id = id;
            this.modelo = modelo;
            this.VID = VID;
            this.PID = PID;
            this.codPage = codPage;

            this.alinhamentoQRCodeModoPaginaL = ALINAMENTO_QRL;
            this.alinhamentoQRCodeModoPaginaH = ALINHAMENTO_QRH;
            this.numColunaA = numColunaA;
            this.numColunaB = numColunaB;
        }

        // Funcoes utilitarias

        /**
         * Define a quantidade de colunas de acordo com o tipo de bobina definida.
         */
        public void setNumColunas(int numColunaA, int numColunaB, int tipoBobina)
        {
            this.numColunaA = numColunaA;
            this.numColunaB = numColunaB;
            this.tipoBobinaAtual = tipoBobina;
        }

        /**
         *  Retorna o tipo de bobina atual.
         */
        public int getTipoBobinaAtual()
        {
            return this.tipoBobinaAtual;
        }

    }
}
