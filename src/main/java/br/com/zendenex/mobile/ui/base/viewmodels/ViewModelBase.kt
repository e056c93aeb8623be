package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.lifecycle.ViewModel

/**
 * Base view model contract
 * T = Model
 */
abstract class ViewModelBase<T> protected constructor(@JvmField var model: T?) :
    ViewModel() {
    /**
     * Stays 0 unless a subclass sets it.
     */
    open var id = 0
        protected set

    /**
     * Update viewModel properties to display values on view
     */
    abstract fun projectAsViewModel()

    /**
     * Gets the model projected by viewModel
     * @return the model
     */
    @Throws(Exception::class)
    abstract fun getModel(): T

    /**
     * Updates the model properties in this viewModel
     * @param model model instance
     */
    fun updateModel(model: T) {
        // The model is assigned first so projectAsViewModel reads the new values.
        this.model = model
        projectAsViewModel()
    }

    /**
     * Frees method properties
     */
    fun clear() {
        // The view properties are not reprojected and keep their last values.
        model = null
    }
}
