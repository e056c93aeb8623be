/*
 * A single shared instance that criar hands back every time.
 */
package br.com.zendenex.mobile.data.local.models.usuarios

object PerfilAdmin : Perfil() {
    private const val serialVersionUID = 8270327318811031294L

    @JvmStatic
    fun criar(): PerfilAdmin {
        return PerfilAdmin
    }
}
