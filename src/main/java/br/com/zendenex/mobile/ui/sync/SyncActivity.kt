/*
 * Runs a sync screen: it binds a new SyncViewModel to the layout, subscribes to that view model's
 * working flag and then calls doWork. When working reads false, the activity opens the post-auth
 * activity chosen by FlavorActivityResolver. Before that, it shows an error or warning dialog if
 * the view model holds a non-empty message.
 */
package br.com.zendenex.mobile.ui.sync

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.ActivitySyncBinding
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.entry.FlavorActivityResolver

class SyncActivity : ActivityBase() {
    private var binding: ActivitySyncBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFlagKeepScreenOn()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync)
        val viewModel = SyncViewModel()
        binding?.viewModel = viewModel
        addViewModelPropertiesChangedCallback(viewModel)
    }

    private fun addViewModelPropertiesChangedCallback(viewModel: SyncViewModel) {
        // Pushes the view model that was just assigned into the views at once, before the callback
        // is attached and the work starts.
        binding?.executePendingBindings()
        val working = viewModel.working
        // Attached before doWork so that a change of working made during that call still reaches
        // the callback.
        working?.addOnPropertyChangedCallback(workingPropertyChangedCallback)
        viewModel.doWork()
    }

    /**
     * Custom getter, so every read builds a new callback object; it is read only once, here in
     * setup.
     */
    private val workingPropertyChangedCallback: Observable.OnPropertyChangedCallback
        get() = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Notifications while working is true or null do nothing. An error takes priority
                // over aviso, so with both set only the error dialog shows. Each path ends by
                // starting the same post-auth activity, directly or from the dialog button.
                if (binding?.viewModel?.working?.get() == false) {
                    if (!binding?.viewModel?.error?.get().isNullOrEmpty()) {
                        showAlertDialog(
                            this@SyncActivity.getString(R.string.dialog_title_erro),
                            binding?.viewModel?.error?.get()
                        ) { dialog, which ->
                            startActivity(
                                Intent(
                                    this@SyncActivity,
                                    FlavorActivityResolver.resolvePostAuthActivity()
                                )
                            )
                        }
                    } else if (!binding?.viewModel?.aviso?.get().isNullOrEmpty()) {
                        showAlertDialog(
                            this@SyncActivity.getString(R.string.dialog_title_atencao),
                            binding?.viewModel?.aviso?.get()
                        ) { dialog, which ->
                            startActivity(
                                Intent(
                                    this@SyncActivity,
                                    FlavorActivityResolver.resolvePostAuthActivity()
                                )
                            )
                        }
                    } else {
                        startActivity(Intent(this@SyncActivity, FlavorActivityResolver.resolvePostAuthActivity()))
                    }
                }
            }
        }
}
