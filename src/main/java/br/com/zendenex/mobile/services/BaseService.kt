/*
 * Abstract base for the app's services that requires concrete subclasses to implement dispose.
 */
package br.com.zendenex.mobile.services

abstract class BaseService protected constructor() {

  protected abstract fun dispose()

}
