/*
 * Room DAO for Documentos; every lookup except findByDataEmissao and findByTipo filters by
 * EmpresaReferencia. findDocumentos uses the stored boolean setting configusuariologadodav to
 * choose between two query families: the plain queries, or the Usuario variants that also take the
 * logged-in user's nome and acessoAlternativo. Each family tries an exact CodigoDocumentos match,
 * then a LIKE search over code, address and description, then the whole company list. replaceAll
 * swaps the table content inside one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.documentos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper

@Dao
abstract class DocumentosDao : BaseDao<Documentos>() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg documentos: Documentos?)

    @Query("SELECT * FROM Documentos where EmpresaReferencia = :empresaReferencia")
    abstract fun findByEmpresaReferencia(empresaReferencia: String?): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where DataEmissao = :dataEmissao")
    abstract fun findByDataEmissao(dataEmissao: String?): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where TipoDocumentos = :tipo")
    abstract fun findByTipo(tipo: String?): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where CodigoDocumentos = :informacao AND EmpresaReferencia = :empresaReferencia")
    abstract fun findByCodigoDocumento(
        informacao: String?,
        empresaReferencia: String?
    ): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where CodigoDocumentos = :informacao AND EmpresaReferencia = :empresaReferencia AND (:nomeUsuario LIKE '%Administrador%' OR :nomeUsuario LIKE '%admin%' OR :nomeUsuario = '' OR :nomeUsuario IS NULL OR :acessoAlternativo = 1)")
    abstract fun findByCodigoDocumentoUsuario(
        informacao: String?,
        empresaReferencia: String?,
        nomeUsuario: String?,
        acessoAlternativo: String?
    ): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where (CodigoDocumentos like :informacao OR Endereco like :informacao OR DescricaoDocumentos like :informacao) AND EmpresaReferencia = :empresaReferencia")
    abstract fun findByInformacaoDocumento(
        informacao: String?,
        empresaReferencia: String?
    ): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where (CodigoDocumentos like :informacao OR Endereco like :informacao OR DescricaoDocumentos like :informacao) AND EmpresaReferencia = :empresaReferencia AND (:nomeUsuario LIKE '%Administrador%' OR :nomeUsuario LIKE '%admin%' OR :nomeUsuario = '' OR :nomeUsuario IS NULL OR :acessoAlternativo = 1)")
    abstract fun findByInformacaoDocumentoUsuario(
        informacao: String?,
        empresaReferencia: String?,
        nomeUsuario: String?,
        acessoAlternativo: String?
    ): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where EmpresaReferencia = :empresaReferencia")
    abstract fun findAllDocumento(empresaReferencia: String?): Array<Documentos?>?

    @Query("SELECT * FROM Documentos where EmpresaReferencia = :empresaReferencia AND (:nomeUsuario LIKE '%Administrador%' OR :nomeUsuario LIKE '%admin%' OR :nomeUsuario = '' OR :nomeUsuario IS NULL OR :acessoAlternativo = 1)")
    abstract fun findAllDocumentoUsuario(
        empresaReferencia: String?,
        nomeUsuario: String?,
        acessoAlternativo: String?
    ): Array<Documentos?>?

    // Tenta primeiro o código exato; sem resultado único, busca pela informação ou lista todos
    fun findDocumentos(informacao: String?, empresaReferencia: String?): Array<Documentos?>? {
        // When the setting is absent, getBoolean returns false and the plain queries are used.
        if (SettingHelper.getInstance(App.getContext())
                .getBoolean("configusuariologadodav", false)
        ) {
            // The Usuario queries add a condition that reads only parameters, never row columns,
            // so it keeps either every company match or none. It passes when the user name
            // contains Administrador or admin (LIKE ignores ASCII case), is empty or null, or when
            // acessoAlternativo compares equal to 1. With no logged-in user both values fall back
            // to an empty string, so the name test passes.
            val codigo: Array<Documentos?>? = (if (!HelperString.isNullOrEmpty(informacao)) findByCodigoDocumentoUsuario(
                informacao,
                empresaReferencia,
                DadosUsuarioLogado.usuario?.nome ?: "",
                DadosUsuarioLogado.usuario?.acessoAlternativo ?: ""
            ) else arrayOfNulls<Documentos>(0))
            // Only a single exact hit is returned directly. Two documents sharing code 100 give
            // size 2 and fall through to the broader search, as does an empty informacao, whose
            // placeholder array has size 0.
            if (codigo != null && codigo.size == 1) {
                return codigo
            }


            // informacao is passed unchanged, so this search widens beyond equality only when the
            // caller includes % or _. Without them it matches the same text across the three
            // columns, ignoring ASCII case.
            if (!HelperString.isNullOrEmpty(informacao)) {
                return findByInformacaoDocumentoUsuario(
                    informacao,
                    empresaReferencia,
                    DadosUsuarioLogado.usuario?.nome ?: "",
                    DadosUsuarioLogado.usuario?.acessoAlternativo ?: ""
                )
            }
            // Reached only when informacao is null or empty.
            return findAllDocumentoUsuario(
                empresaReferencia,
                DadosUsuarioLogado.usuario?.nome ?: "",
                DadosUsuarioLogado.usuario?.acessoAlternativo ?: ""
            )
        } else {
            val codigo: Array<Documentos?>? = (if (!HelperString.isNullOrEmpty(informacao)) findByCodigoDocumento(
                informacao,
                empresaReferencia
            ) else arrayOfNulls<Documentos>(0))
            if (codigo != null && codigo.size == 1) {
                return codigo
            }

            if (!HelperString.isNullOrEmpty(informacao)) {
                return findByInformacaoDocumento(informacao, empresaReferencia)
            }
            return findAllDocumento(empresaReferencia)
        }
    }

    @Transaction
    open fun replaceAll(vararg documentos: Documentos?) {
        limparBancoDeDadosDocumentos()
        insertAll(*documentos)
    }

    open fun limparBancoDeDadosDocumentos() {
        limparBancoDeDadosDocumentosInternal()
    }

    @Query("DELETE FROM Documentos")
    abstract fun limparBancoDeDadosDocumentosInternal()

    /**
     * Room matches each argument to a row by its primary key.
     */
    @Delete(entity = Documentos::class)
    abstract fun deleteDocumentos(vararg documentos: Documentos?)

    @Query("DELETE FROM Documentos WHERE IdServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)

}
