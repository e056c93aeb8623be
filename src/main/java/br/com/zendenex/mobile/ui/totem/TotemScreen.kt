/*
 * Names nine totem screens, from Home to Fluxo, as enum constants.
 */
package br.com.zendenex.mobile.ui.totem

enum class TotemScreen {
    Home,
    StandBy,
    AdminLogin,
    AdminMenu,
    Modos,
    ChamarGarcom,
    AjudaMesa,
    MinhaConta,
    Fluxo,
}
