// Stand-in for the Tectoy SDK entry point (not served by any registry): hands a stand-in device layer
// to the listener at once.
package br.com.tectoylib.tectoysallmodules;

import android.content.Context;

import br.com.tectoy.dal.HardwareServiceListenerSP;
import br.com.tectoy.dal.SPIDal;

public class TectoyUser {
    private static final TectoyUser INSTANCE = new TectoyUser();

    public static TectoyUser getInstance() { return INSTANCE; }

    public void getSPDal(Context context, HardwareServiceListenerSP listener) {
        listener.onServiceConnected(new SPIDal());
    }
}
