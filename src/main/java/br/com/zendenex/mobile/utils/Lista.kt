/*
 * Builds an ArrayList that already holds the one item passed to its constructor.
 */
package br.com.zendenex.mobile.utils

import java.util.ArrayList

class Lista<T> constructor(item: T): ArrayList<T>() {

    init {
        this.add(item)
    }

    companion object {
        private const val serialVersionUID = -7502873138244371789L
    }
}
