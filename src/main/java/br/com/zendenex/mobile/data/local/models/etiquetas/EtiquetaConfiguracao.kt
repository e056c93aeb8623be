/*
 * Room entity for a saved label setup in the table etiquetaConfiguracao, grouping its description,
 * page, label size, field list, company, offline flag and version. Instances are built by chaining
 * criar() with com* setters that each return the same object. comDescricao also fills
 * descricaoNormalizada with an accent-free lowercase copy. The init block stamps each new instance
 * with the logged-in company and offline = true.
 */
package br.com.zendenex.mobile.data.local.models.etiquetas

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import java.text.Normalizer

@Entity(tableName = "etiquetaConfiguracao")
class EtiquetaConfiguracao : EntityServidorBase {

    @JvmField var descricao: String? = null
    @JvmField var descricaoNormalizada: String? = null
    /**
     * Room skips this column, so an instance loaded from the database has origemDados null until
     * it is set again.
     */
    @Ignore
    @JvmField var origemDados: OrigemDadosEtiqueta? = null
    @JvmField var pagina: PaginaEtiqueta? = null
    @JvmField var etiqueta: Etiqueta? = null
    @JvmField var campos: List<CamposEtiqueta> = emptyList()
    /**
     * The table column is named empresa, so SQL queries must use that name rather than
     * empresaReferencia.
     */
    @ColumnInfo(name = "empresa")
    @JvmField var empresaReferencia: String? = null
    @JvmField var offline: Boolean = false
    @JvmField var versao: String? = null

    /**
     * Runs after the EntityServidorBase constructor and before any secondary constructor body, so
     * a constructor body that assigns these fields overrides them.
     */
    init {
        this.empresaReferencia = DadosUsuarioLogado.empresaReferencia
        this.offline = true
    }

    constructor() : super()

    private constructor(
        id: Int, ativo: Boolean, idServidor: String?,
        descricao: String?, descricaoNormalizada: String?,
        origemDados: OrigemDadosEtiqueta?, pagina: PaginaEtiqueta?,
        etiqueta: Etiqueta?, campos: List<CamposEtiqueta>,
        empresaReferencia: String?, offline: Boolean, versao: String?
    ) : super(id, ativo, idServidor) {
        this.descricao = descricao
        this.descricaoNormalizada = descricaoNormalizada
        this.origemDados = origemDados
        this.pagina = pagina
        this.etiqueta = etiqueta
        this.campos = campos
        this.empresaReferencia = empresaReferencia
        this.offline = offline
        this.versao = versao
    }

    companion object {
        private const val serialVersionUID = -8825517288888447234L
        fun criar() = EtiquetaConfiguracao()
    }

    /**
     * Set the description through this method so that both fields stay in step. A null argument
     * stores a null descricao and an empty descricaoNormalizada.
     */
    fun comDescricao(descricao: String?): EtiquetaConfiguracao {
        this.descricao = descricao
        this.descricaoNormalizada = removerAcentos(descricao ?: "")
        return this
    }

    fun comOrigemDados(origemDados: OrigemDadosEtiqueta?): EtiquetaConfiguracao {
        this.origemDados = origemDados
        return this
    }

    fun comPagina(pagina: PaginaEtiqueta?): EtiquetaConfiguracao {
        this.pagina = pagina
        return this
    }

    fun comEtiqueta(etiqueta: Etiqueta?): EtiquetaConfiguracao {
        this.etiqueta = etiqueta
        return this
    }

    fun comCampos(campos: List<CamposEtiqueta>): EtiquetaConfiguracao {
        this.campos = campos
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): EtiquetaConfiguracao {
        this.empresaReferencia = empresaReferencia
        return this
    }

    fun comOffline(offline: Boolean): EtiquetaConfiguracao {
        this.offline = offline
        return this
    }

    fun comVersao(versao: String?): EtiquetaConfiguracao {
        this.versao = versao
        return this
    }

    fun comIdServidor(idServidor: String?): EtiquetaConfiguracao {
        this.idServidor = idServidor
        return this
    }

    fun comAtivo(ativo: Boolean): EtiquetaConfiguracao {
        this.ativo = ativo
        return this
    }

    /**
     * Returns descricao, or an empty string when it is null.
     */
    override fun toString(): String {
        return this.descricao ?: ""
    }

    /**
     * NFD splits each accented letter into a base letter plus a combining mark, the regex deletes
     * those marks, and lowercase() follows. For example, "Etiqueta Média" becomes "etiqueta
     * media".
     */
    fun removerAcentos(texto: String): String {
        val normalizado = Normalizer.normalize(texto, Normalizer.Form.NFD)
        val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        return regex.replace(normalizado, "").lowercase()
    }

}
