/*
 * Serves as a base for fragments: it launches module activities after a view-rights check, shows
 * alert, yes/no and progress dialogs, hides or shows the keyboard, and forwards navigation calls
 * to the host activity. Module launches and dialog builds are posted to the UI thread, where an
 * exception becomes an error alert or a printed stack trace. Two dialog references, each paired
 * with a dismiss-requested flag, are shared by the show and dismiss methods. A show clears its
 * flag before posting work and a dismiss sets it, so a dismiss that lands before the posted show
 * keeps the dialog from appearing.
 */
package br.com.zendenex.mobile.ui.base.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.exceptions.UsuarioNaoAutenticadoException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.ui.banners.EditarBannerDeletarActivity
import br.com.zendenex.mobile.ui.menuRapido.MenuRapidoActivity
import br.com.zendenex.mobile.ui.pagamentomovel.PagamentoMovelActivity
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.restaurante.AtendimentoActivity
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.HelperDialog
import br.com.zendenex.mobile.utils.SettingHelper
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses choose T as the type of their host activity; getContainerActivity and the
 * containerActivity property return the host under that type.
 */
abstract class FragmentBase<T> : Fragment() {
    /**
     * The platform spinner used by showProgressDialog and showProgressDialogNotCancelable; each
     * show replaces it, and dismissProgressDialog or onDestroyView set it back to null.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Built by the first custom show that finds it null and reused by later custom shows until
     * dismissCustomProgressDialog or onDestroyView clears it.
     */
    private var customProgressDialog: Dialog? = null
    /**
     * Set false by a show before it posts work and true by dismissProgressDialog; the posted block
     * checks it. Example: show is called from a worker thread and dismiss follows at once, so the
     * flag is already true when the runnable runs and no spinner appears.
     */
    private var progressDialogDismissRequested = false
    /**
     * Same role for customProgressDialog. Dispatchers.Main dispatches the coroutine instead of
     * running it inline, so this also covers show followed by dismiss on the main thread: the
     * launched body sees true and returns without showing.
     */
    private var customProgressDialogDismissRequested = false

    override fun onDestroyView() {
        // Both dialogs are closed before the view is torn down, and the flags set there make any
        // show still queued return without building a dialog.
        dismissProgressDialogsImmediately()
        super.onDestroyView()
    }

    /**
     * Dismisses on the calling thread without posting; each dismiss is wrapped in runCatching, so
     * a failure on one dialog neither stops the other nor propagates.
     */
    private fun dismissProgressDialogsImmediately() {
        progressDialog?.let { dialog ->
            runCatching {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        customProgressDialog?.let { dialog ->
            runCatching {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        // References are cleared even if a dismiss failed, so the next custom show builds a new
        // Dialog instead of reusing this one.
        progressDialog = null
        customProgressDialog = null
        progressDialogDismissRequested = true
        customProgressDialogDismissRequested = true
    }

    /**
     * Opens the module's ficha activity. The param is stored under its runtime class's fully
     * qualified name, e.g. a param of class com.x.Foo becomes the extra "com.x.Foo", so the
     * receiver must read that key. The module's paramsExtras are added afterwards and replace it
     * on a key clash. Does nothing when the fragment is detached.
     */
    protected fun startActivityFicha(
        modulo: Modulo,
        param: Serializable,
        requestCode: Int
    ) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                // The rights check runs first; if it throws, no intent is built and the
                // exception's message is shown in an error alert instead. The other module
                // launchers below follow the same check-and-alert flow.
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                val intent = Intent(activity, modulo.activityFicha)
                intent.putExtra(param.javaClass.name, param)
                for (extra in modulo.paramsExtras) {
                    intent.putExtra(extra.first, extra.second)
                }
                // The fragment's own startActivityForResult is used, so the result comes back to
                // this fragment's onActivityResult under requestCode.
                startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }

    /**
     * Starts the module's main activity with no extras and no result.
     */
    fun startActivity(modulo: Modulo) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                startActivity(Intent(activity, modulo.activity))
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }

    /**
     * Like startActivity(modulo) but waits for a result under requestCode.
     */
    fun startActivityForResult(modulo: Modulo, requestCode: Int) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                startActivityForResult(Intent(activity, modulo.activity), requestCode)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }

    /**
     * Launches a caller-built intent with no module rights check; only launch failures, such as no
     * activity matching the intent, reach the error alert.
     */
    fun startActivityForIntentResult(intent: Intent, requestCode: Int) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }

    /**
     * Adds one Serializable extra keyed by its class name, as startActivityFicha does, but targets
     * modulo.activity and adds no paramsExtras.
     */
    fun startActivityForResult(
        modulo: Modulo,
        param: Serializable,
        requestCode: Int
    ) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                val intent = Intent(activity, modulo.activity)
                intent.putExtra(param.javaClass.name, param)
                startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }

    /**
     * A null params list adds no extras; otherwise each pair becomes a String extra, and a later
     * pair replaces an earlier one with the same key.
     */
    fun startActivityForResultNovo(
        modulo: Modulo,
        params: List<Pair<String, String>>?,
        requestCode: Int
    ) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                val intent = Intent(activity, modulo.activity)
                if (params != null) {
                    for (it in params) {
                        intent.putExtra(it.first, it.second)
                    }
                }
                startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }

    }

    /**
     * Adds a single Boolean extra under param.first.
     */
    fun startActivityForResult(
        modulo: Modulo,
        param: Pair<String,Boolean>,
        requestCode: Int
    ) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                val intent = Intent(activity, modulo.activity)
                intent.putExtra(param.first, param.second)
                startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }

    }

    /**
     * Non-null counterpart of startActivityForResultNovo: every pair becomes a String extra.
     */
    fun startActivityForResult(
        modulo: Modulo,
        params: List<Pair<String, String>>,
        requestCode: Int
    ) {
        val activity = this.activity ?: return
        activity.runOnUiThread {
            try {
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                val intent = Intent(activity, modulo.activity)
                for (pair in params) {
                    intent.putExtra(pair.first, pair.second)
                }
                startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }

    //** extra functions **//
    fun hideKeyboard() {
        // Hides the keyboard for whatever view holds focus in the activity; nothing happens when
        // the activity is gone or finishing, or when no view has focus.
        if (activity != null && !activity!!.isFinishing) {
            val view = activity!!.currentFocus

            if (view != null) {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Uses the given view's window token instead of the current focus; a null view does nothing.
     */
    fun hideKeyboard(view: View?) {
        if (activity != null && !activity!!.isFinishing && view != null) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showAlertDialog(
        title: String?, message: String?,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        // Returns without a dialog when the fragment is detached or its activity is finishing or
        // destroyed.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread {
            try {
                // requireActivity throws if the fragment detaches before the posted block runs;
                // the catch below then prints the stack trace instead of letting it propagate.
                val colorPrimary = ContextCompat.getColor(requireActivity(), R.color.corprimariagray300)
                val dialogBuilder =
                    AlertDialog.Builder(requireActivity())
                dialogBuilder.setTitle(title)
                dialogBuilder.setMessage(message)
                dialogBuilder.setPositiveButton(
                    R.string.action_ok,
                    onClickListener
                )
                val alert = dialogBuilder.create()
                // Neither back nor an outside tap closes the dialog, so the OK button is the only
                // way out; with a null listener OK just closes it.
                alert.setCancelable(false)
                alert.setCanceledOnTouchOutside(false)
                alert.show()
                // Called after show because AlertDialog buttons are only available once the dialog
                // has been shown; it receives the color resolved above.
                HelperDialog.ajustarBotoesAlertDialog(alert, colorPrimary)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancelable spinner: back or an outside tap closes it, and progressDialog keeps pointing at
     * the closed dialog until the next show replaces it or a dismiss clears it.
     */
    fun showProgressDialog(title: String?, message: String?) {
        val activity = activity ?: return
        if (activity.isFinishing) return
        // Cleared here, before posting, so a dismiss issued after this call but before the post
        // runs still wins.
        progressDialogDismissRequested = false
        activity.runOnUiThread {
            if (progressDialogDismissRequested || activity.isFinishing || activity.isDestroyed) {
                return@runOnUiThread
            }
            // A spinner already showing is closed before the reference is replaced, so repeated
            // shows leave a single spinner on screen.
            progressDialog?.let { runCatching { if (it.isShowing) it.dismiss() } }
            progressDialog =
                ProgressDialog(requireActivity(), R.style.DialogDefault)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.setTitle(title)
            progressDialog!!.setMessage(message)
            progressDialog!!.setCancelable(true)
            progressDialog!!.setCanceledOnTouchOutside(true)
            progressDialog!!.show()
        }
    }

    /**
     * Same flow as showProgressDialog, but neither back nor an outside tap can close the spinner;
     * only dismissProgressDialog or onDestroyView remove it.
     */
    fun showProgressDialogNotCancelable(title: String?, message: String?) {
        val activity = activity ?: return
        if (activity.isFinishing) return
        progressDialogDismissRequested = false
        activity.runOnUiThread {
            if (progressDialogDismissRequested || activity.isFinishing || activity.isDestroyed) {
                return@runOnUiThread
            }
            progressDialog?.let { runCatching { if (it.isShowing) it.dismiss() } }
            progressDialog =
                ProgressDialog(getActivity(), R.style.DialogDefault)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.setTitle(title)
            progressDialog!!.setMessage(message)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.show()
        }
    }

    /**
     * When the fragment is detached it returns at once, leaving the flag and the reference as they
     * are.
     */
    fun dismissProgressDialog() {
        val activity = activity ?: return
        // Set before anything else so that a show posted but not yet run sees the request and
        // returns.
        progressDialogDismissRequested = true
        fun dismissCurrentDialog() {
            val dialog = progressDialog ?: return
            // The reference is cleared before dismissing, so a second dismiss, or one queued
            // behind this one, finds null and returns.
            progressDialog = null
            runCatching {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        // With the activity finishing or destroyed, the dialog is closed on the calling thread
        // rather than posted.
        if (activity.isFinishing || activity.isDestroyed) {
            dismissCurrentDialog()
            return
        }
        activity.runOnUiThread {
            dismissCurrentDialog()
        }
    }

    /**
     * Non-cancelable, message-only variant that uses the layout without a title when it builds the
     * dialog; a null message shows "Processando...".
     */
    fun showCustomProgressDialogNotCancel(message: String?) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        customProgressDialogDismissRequested = false
        // The body runs on a later main-thread turn even when this is called on the main thread,
        // which is why it rechecks the flag, isAdded and the activity state first.
        CoroutineScope(Dispatchers.Main).launch {
            if (customProgressDialogDismissRequested || !isAdded || activity.isFinishing || activity.isDestroyed) {
                return@launch
            }
            // The dialog is built only once and then reused. Its layout comes from whichever show
            // variant created it; a later call of another variant sets its own cancelable setting
            // and updates the text until dismissCustomProgressDialog clears the reference.
            if (customProgressDialog == null) {
                customProgressDialog =
                    Dialog(activity, R.style.DialogDefault)
                customProgressDialog!!.setCancelable(false)
                customProgressDialog!!.setContentView(R.layout.progress_dialog_so_texto)
            }
            val dialog = customProgressDialog ?: return@launch
            dialog.setCancelable(false)
            // findViewById returns null when the current layout has no such view; the safe call
            // then leaves the text unset instead of throwing.
            val txtMessage = dialog.findViewById<TextView>(R.id.text_message)
            txtMessage?.text = message ?: "Processando..."
            dialog.show()
        }
    }

    /**
     * Cancelable message-only variant. Back closes the dialog but leaves customProgressDialog set,
     * so the next custom show reuses it and shows it again.
     */
    fun showCustomProgressDialog(message: String?) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        customProgressDialogDismissRequested = false
        CoroutineScope(Dispatchers.Main).launch {
            if (customProgressDialogDismissRequested || !isAdded || activity.isFinishing || activity.isDestroyed) {
                return@launch
            }
            if (customProgressDialog == null) {
                customProgressDialog =
                    Dialog(activity, R.style.DialogDefault)
                customProgressDialog!!.setCancelable(true)
                customProgressDialog!!.setContentView(R.layout.progress_dialog_so_texto)
            }
            val dialog = customProgressDialog ?: return@launch
            dialog.setCancelable(true)
            val txtMessage = dialog.findViewById<TextView>(R.id.text_message)
            txtMessage?.text = message ?: "Processando..."
            dialog.show()
        }
    }

    /**
     * Non-cancelable variant with title and message that uses the progress_dialog layout when it
     * builds the dialog; a null title or message falls back to "Aguarde..." or "Processando...".
     */
    fun showCustomProgressDialogNotCancel(title: String?, message: String?) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        customProgressDialogDismissRequested = false
        CoroutineScope(Dispatchers.Main).launch {
            if (customProgressDialogDismissRequested || !isAdded || activity.isFinishing || activity.isDestroyed) {
                return@launch
            }
            if (customProgressDialog == null) {
                customProgressDialog =
                    Dialog(activity, R.style.DialogDefault)
                customProgressDialog!!.setCancelable(false)
                customProgressDialog!!.setContentView(R.layout.progress_dialog)
            }
            val dialog = customProgressDialog ?: return@launch
            dialog.setCancelable(false)
            // If a message-only variant built the reused dialog, these lookups depend on what that
            // layout holds, and a missing text_title leaves the title unshown.
            val txtTitle = dialog.findViewById<TextView>(R.id.text_title)
            val txtMessage = dialog.findViewById<TextView>(R.id.text_message)
            txtTitle?.text = title ?: "Aguarde..."
            txtMessage?.text = message ?: "Processando..."
            dialog.show()
        }
    }

    /**
     * Cancelable variant with title and message; otherwise it follows
     * showCustomProgressDialogNotCancel(title, message).
     */
    fun showCustomProgressDialog(title: String?, message: String?) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        customProgressDialogDismissRequested = false
        CoroutineScope(Dispatchers.Main).launch {
            if (customProgressDialogDismissRequested || !isAdded || activity.isFinishing || activity.isDestroyed) {
                return@launch
            }
            if (customProgressDialog == null) {
                customProgressDialog =
                    Dialog(activity, R.style.DialogDefault)
                customProgressDialog!!.setCancelable(true)
                customProgressDialog!!.setContentView(R.layout.progress_dialog)
            }
            val dialog = customProgressDialog ?: return@launch
            dialog.setCancelable(true)
            val txtTitle = dialog.findViewById<TextView>(R.id.text_title)
            val txtMessage = dialog.findViewById<TextView>(R.id.text_message)
            txtTitle?.text = title ?: "Aguarde..."
            txtMessage?.text = message ?: "Processando..."
            dialog.show()
        }
    }

    /**
     * Mirrors dismissProgressDialog for customProgressDialog: the flag is set first, the reference
     * is cleared before dismissal, and dismissal is direct when the activity is finishing or
     * destroyed. Because the reference is cleared, the next custom show builds a new dialog with
     * its own layout.
     */
    fun dismissCustomProgressDialog() {
        val activity = activity ?: return
        customProgressDialogDismissRequested = true
        fun dismissCurrentDialog() {
            val dialog = customProgressDialog ?: return
            customProgressDialog = null
            runCatching {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        if (activity.isFinishing || activity.isDestroyed) {
            dismissCurrentDialog()
            return
        }
        activity.runOnUiThread {
            dismissCurrentDialog()
        }
    }

    /**
     * Yes/no confirmation that back and outside taps cannot cancel, so one of the two buttons must
     * be pressed; a null listener makes that button just close the dialog. Only isFinishing is
     * checked before posting, and failures inside are printed.
     */
    fun showYesNoDialog(
        title: String?, message: String?,
        yesOptionOnClickListener: DialogInterface.OnClickListener?,
        noOptionOnClickListener: DialogInterface.OnClickListener?
    ) {
        val activity = this.activity ?: return
        if (activity.isFinishing) return
        activity.runOnUiThread {
            try {
                val colorPrimary = ContextCompat.getColor(requireActivity(), R.color.corprimariagray300)
                val dialogBuilder =
                    AlertDialog.Builder(activity)
                dialogBuilder.setTitle(title)
                dialogBuilder.setMessage(message)
                dialogBuilder.setPositiveButton(R.string.action_yes, yesOptionOnClickListener)
                dialogBuilder.setNegativeButton(R.string.action_no, noOptionOnClickListener)
                val alert = dialogBuilder.create()
                alert.setCancelable(false)
                alert.setCanceledOnTouchOutside(false)
                alert.show()
                HelperDialog.ajustarBotoesAlertDialog(alert, colorPrimary)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The view is given focus and the keyboard is shown for it. A keyboard that is already
     * showing stays visible.
     */
    fun showKeyboard(view: View?) {
        // Returns without effect when the fragment has no context, and a null view is ignored as
        // well.
        val context: Context = getContext() ?: return
        if (view != null) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            view.requestFocus()
            // requestFocus comes first so the view is focused when the input method is asked to
            // show for it.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }



    //** methods of acitivity **//
    protected open fun setTitle(title: String?) {
        // The unchecked generic cast is erased to a plain return, so this `as` is the real check:
        // a host that is not an AtendimentoActivity throws ClassCastException, while a detached
        // fragment gives null and the call is skipped.
        val activity = getContainerActivity() as AtendimentoActivity?
        activity?.setTitle(title)
    }

    protected open fun sair() {
        val mainActivity = getContainerActivity() as AtendimentoActivity?
        mainActivity?.sair()
    }

    /**
     * Same forwarding for a MenuRapidoActivity host, with the same cast rules.
     */
    protected open fun setTitleMenuRapido(title: String?) {
        val activity = getContainerActivity() as MenuRapidoActivity?
        activity?.setTitle(title)
    }

    protected open fun sairMenuRapido() {
        val mainActivity = getContainerActivity() as MenuRapidoActivity?
        mainActivity?.sair()
    }
    /**
     * Forwards to a PontoVendaActivity host; as with the other `as` casts, a host of another type
     * throws.
     */
    open fun posicionarProdutoObservacoesFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarProdutoObservacoesFragment()
    }
    open fun posicionarProdutoAdicionaisFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarProdutoAdicionaisFragment()
    }


    open fun posicionarProdutoGruposFragment() {
        // Here `as?` is used, so a host of another type also gives null and the call is skipped
        // instead of throwing.
        val mainActivity = getContainerActivity() as? PontoVendaActivity
        mainActivity?.posicionarProdutoGruposFragment()
    }

    open fun posicionarGruposFragment() {
        val mainActivity = getContainerActivity() as? PontoVendaActivity
        mainActivity?.posicionarGruposFragment()
    }

    open fun posicionarComponentesFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarComponentesFragment()
    }

    open fun posicionarMenuRapidoFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarMenuRapidoFragment()
    }
    open fun posicionarMenuRapidoGruposFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarMenuRapidoGruposFragment()
    }

    open fun posicionarMenuRapidoComponentesFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarMenuRapidoComponentesFragment()
    }

    protected open fun posicionarCardapiosFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarCardapiosFragment()
    }

    protected open fun posicionarSubGruposFragment() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?
        mainActivity?.posicionarSubGruposFragment()
    }

    /**
     * Reloads the first screen of the point-of-sale host. Example: priorizarMenuRapido false and a
     * restaurant user lead to the cardapios reload; priorizarMenuRapido true leads to the
     * quick-menu reload whatever the user type; false with a user who is not hotel, restaurant or
     * demo also leads to the quick-menu reload.
     */
    protected fun reloadFragment() {
        val mainActivity = getContainerActivity() as? PontoVendaActivity

        // Cardapios only when the quick menu is not prioritized and the user is hotel, restaurant or demo
        if (!SettingHelper.getInstance(mainActivity).getBoolean("priorizarMenuRapido", false) &&
            (DadosUsuarioLogado.isHotel(requireContext())
                    || DadosUsuarioLogado.isRestaurante(requireContext())
                    || SettingHelper.getInstance(App.getContext()).getBoolean("demo", false))) {
            mainActivity?.posicionarCardapiosFragmentreload()
            return
        }

        mainActivity?.posicionarMenuRapidoFragmentreload()
    }
    /**
     * Always targets the groups reload, with no settings check.
     */
    protected fun reloadGruposFragment() {
        val mainActivity = getContainerActivity() as? PontoVendaActivity

        mainActivity?.posicionarGruposFragmentreload()
    }


    /**
     * Reloads the quick menu directly and skips the settings branch of reloadFragment.
     */
    protected fun reloadFragmentMenu() {
        val mainActivity = getContainerActivity() as PontoVendaActivity?

        mainActivity?.posicionarMenuRapidoFragmentreload()
    }

    /**
     * Forwards only when both the product and the order are non-null; otherwise nothing happens.
     */
    fun venderProdutoCardapio(produto: ProdutoViewModel?, pedidoViewModel: PedidoViewModel?) {
        val mainActivity = getContainerActivity() as PontoVendaActivity?

        if(produto != null && pedidoViewModel != null)
            mainActivity?.venderProdutoCardapio(produto, pedidoViewModel)
    }

    /**
     * Same null guard, forwarding to the host's quick-menu sale method.
     */
    fun venderProdutoMenuRapido(produto: ProdutoViewModel?, pedidoViewModel: PedidoViewModel?) {
        val mainActivity = getContainerActivity() as PontoVendaActivity?

        if(produto != null && pedidoViewModel != null)
            mainActivity?.venderProdutoMenuRapido(produto, pedidoViewModel)
    }

    /**
     * Unlike the two methods above, nulls are passed to the host as they are.
     */
    protected fun venderProdutoCardapios(produto: ProdutoViewModel?, pedidoViewModel: PedidoViewModel?) {
        val mainActivity = getContainerActivity() as PontoVendaActivity?

        mainActivity?.venderProdutoCardapios(produto, pedidoViewModel)
    }

    /**
     * Forwards to the PagamentoMovelActivity host's setFragmentConsult; setFragmentPayment and
     * setFragmentEnding below forward the same way and throw for a host of another type.
     */
    fun setFragmentConsult() {
        val mainActivity = getContainerActivity() as PagamentoMovelActivity?

        mainActivity?.setFragmentConsult()
    }

    protected fun setFragmentPayment() {
        val mainActivity = getContainerActivity() as PagamentoMovelActivity?

        mainActivity?.setFragmentPayment()
    }

    protected fun setFragmentEnding() {
        val mainActivity = getContainerActivity() as PagamentoMovelActivity?

        mainActivity?.setFragmentEnding()
    }

//banner
protected  fun posicionarBanner1Fragment(){
    // These banner helpers forward to the matching method of an EditarBannerDeletarActivity host,
    // with the same cast rules as the other forwarding methods.
    val mainActivity =  getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner1Fragment()
}
protected fun posicionarBanner2Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner2Fragment()
}
protected fun posicionarBanner3Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner3Fragment()
}
protected fun posicionarBanner4Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner4Fragment()
}
protected fun posicionarBanner5Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner5Fragment()
}
protected fun posicionarBannerPersonalizadoFragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBannerPersonalizadoFragment()
}

    protected fun posicionarBanner7Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner7Fragment()
}

    protected fun posicionarBanner8Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner8Fragment()
}

    protected fun posicionarBanner9Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner9Fragment()
}

    protected fun posicionarBanner10Fragment(){
    val mainActivity = getContainerActivity() as EditarBannerDeletarActivity?
    mainActivity?.posicionarBanner10Fragment()
}


    @Suppress("UNCHECKED_CAST")
    @JvmName("obterContainerActivity")
    fun getContainerActivity(): T {
        // The cast to T is unchecked and erased, so it never fails here; a wrong host type fails
        // only where a caller casts or uses the result as a concrete class.
        return getActivity() as T
    }

    // The fragments read the host as a property as well as through getContainerActivity().
    open val containerActivity: T get() = getContainerActivity()

    companion object {
        // Reads the stored logged-in user through the DAO's findOne on the calling thread and
        // throws UsuarioNaoAutenticadoException when it returns null; @Throws declares that
        // exception to Java callers as checked.
        @Throws(UsuarioNaoAutenticadoException::class)
        fun getUsuarioLogado(): UsuarioLogado {
            val usuarioLogado = App.getDatabase().usuarioLogadoDao.findOne()

            if (usuarioLogado != null) {
                return usuarioLogado
            } else {
                throw UsuarioNaoAutenticadoException()
            }
        }
    }
}
