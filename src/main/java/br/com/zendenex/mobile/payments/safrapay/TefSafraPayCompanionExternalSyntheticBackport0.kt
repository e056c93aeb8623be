/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package br.com.zendenex.mobile.payments.safrapay

class TefSafraPayCompanionExternalSyntheticBackport0
