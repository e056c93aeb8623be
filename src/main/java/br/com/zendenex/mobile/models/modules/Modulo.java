package br.com.zendenex.mobile.models.modules;

import android.util.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil;
import br.com.zendenex.mobile.data.local.models.usuarios.PerfilAdmin;
import br.com.zendenex.mobile.exceptions.AcessoNegadoException;

/**
 * A module of the app: what the main screen lists and the screens open by. Each module names the
 * activity it opens (and the one of its record, where it has one) by class name, so that a module
 * stands apart from the screens it opens. Java, so that Kotlin reads getActivity() both as
 * modulo.activity and modulo.getActivity().
 */
public abstract class Modulo implements Serializable {

    private final String descricao;
    private final String activity;
    private final String activityFicha;
    private final transient List<Pair<String, String>> paramsExtras = new ArrayList<>();

    protected Modulo(String descricao, String activity, String activityFicha) {
        this.descricao = descricao;
        this.activity = activity;
        this.activityFicha = activityFicha;
    }

    public String getDescricao() {
        return descricao;
    }

    public Class<?> getActivity() {
        return classe(activity);
    }

    public Class<?> getActivityFicha() {
        return classe(activityFicha);
    }

    /** Extras added to the intent that opens the module's record. */
    public List<Pair<String, String>> getParamsExtras() {
        return paramsExtras;
    }

    /** Throws AcessoNegadoException when the profile may not open the module. */
    public void checkDireitoVisualizar(Perfil perfil) throws AcessoNegadoException {
    }

    /** The administrator's profile holds every right; no profile holds none. */
    protected static void checkDireito(Perfil perfil, boolean direito) throws AcessoNegadoException {
        if (perfil instanceof PerfilAdmin) {
            return;
        }
        if (perfil == null || !direito) {
            throw new AcessoNegadoException();
        }
    }

    private static Class<?> classe(String nome) {
        if (nome == null) {
            return null;
        }
        try {
            return Class.forName(nome);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Tela não disponível: " + nome, e);
        }
    }
}
