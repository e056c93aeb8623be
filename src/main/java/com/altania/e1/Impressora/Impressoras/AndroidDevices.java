/*
 * Maps an Android device model string to one of four class labels, and publishes model strings and
 * integer identifiers as constants. The three private lists hold the model strings for each class.
 * getClasse checks them in the order pos, pdv, smart terminal and returns the first match, or
 * CL_INVALID if none matches. The shown code builds the lists once at class load and never changes
 * them.
 */
package com.altania.e1.Impressora.Impressoras;

import java.util.ArrayList;
import java.util.Arrays;

public final class AndroidDevices {

    public final static String CL_POS_ANDROID = "POSANDROID";
	public final static String CL_PDV_ANDROID = "PDVANDROID";
	public final static String CL_SMART_TERMINAL = "SMARTERMINAL";
	public final static String CL_INVALID = "INVALID";

	/**
	 * Membership is tested with String.equals, so matching is exact and case-sensitive: "ep5855"
	 * would not match "EP5855".
	 */
	private final static ArrayList<String> posAndroid = new ArrayList<>(
		    Arrays.asList("EP5855")
	);

	private final static ArrayList<String> pdvAndroid = new ArrayList<>(
			Arrays.asList("MiniPDV M8", "MiniPDV M10","I22T01","D4-504","D4-503","D1", "rk3568_r", "M11Pro", "Handheld-POS", "rk3588")
	);

	private final static ArrayList<String> smartTerminal = new ArrayList<>(
		    Arrays.asList("Swift 1", "M2-203", "M2-Pro")
	);

	public final static String ALTANIA_FALCON  = "I22T01";
	public final static String ALTANIA_M2_203  = "M2-203";
	public final static String ALTANIA_M2_PRO  = "M2-Pro";
	public final static String ALTANIA_MAX_DUO = "D4-504";
	public final static String ALTANIA_MAX     = "D4-503";
	public final static String ALTANIA_M11     = "M11Pro";
	public final static String ALTANIA_M11_G   = "Handheld-POS";
	public final static String ALTANIA_SWIFT   = "Swift 1";

	public final static String ALTANIA_MINIPDVM8  = "MiniPDV M8";
	public final static String ALTANIA_MINIPDVM10 = "MiniPDV M10";
	public final static String ALTANIA_M10_PRO    = "D1";
	public final static String ALTANIA_TCS        = "rk3568_r";
	public final static String ALTANIA_TCS_13     = "rk3568_t";
	public final static String ALTANIA_CK101      = "rk3588";
	public final static String ALTANIA_SMARTPOS   = "EP5855";

	/**
	 * ID_TCS and ID_IMPRESSORA_MULTI both equal 24, the value ImplementacaoMK passes to its
	 * superclass.
	 */
	public final static int ID_MAX      = 22;
	public final static int ID_D1       = 23;
	public final static int ID_TCS      = 24;
	public final static int ID_M11      = 25;
	public final static int ID_FALCON   = 16;
	public final static int ID_CK101    = 28;
	public final static int ID_M11_G    = 27;
	public final static int ID_M2_203   = 17;
	public final static int ID_M2_PRO   = 18;
	public final static int ID_MAX_DUO  = 19;
	public final static int ID_SWIFT    = 15;
	public final static int ID_IMPRESSORA_MULTI = 24;
	public final static int ID_IMPRESSORA_MULTI13 = 29;
	public final static int ID_M8       = 12;
	public final static int ID_SMARTPOS = 10;

	/**
	 * A null or unlisted model yields CL_INVALID, because no list holds null. For example,
	 * "M2-Pro" is absent from the first two lists, so it returns CL_SMART_TERMINAL.
	 */
	static String getClasse(String modelo) {

	if (posAndroid.contains(modelo)) return CL_POS_ANDROID;
	else if (pdvAndroid.contains(modelo)) return CL_PDV_ANDROID;
	else if(smartTerminal.contains(modelo)) return CL_SMART_TERMINAL;
	else return CL_INVALID;

	}

}
