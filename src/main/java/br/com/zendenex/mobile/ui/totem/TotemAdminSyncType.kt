/*
 * Declares the five sync kinds, whose ordinals follow declaration order.
 */
package br.com.zendenex.mobile.ui.totem

enum class TotemAdminSyncType { COMPLETA, PRECOS, CARDAPIOS, MENUS, PRODUTOS }
