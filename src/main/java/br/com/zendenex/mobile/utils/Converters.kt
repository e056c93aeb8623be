/*
 * Converts between Room column values and the app's model types in matched pairs: each "to"
 * function reads a column back into an object and its "from" partner writes the object out. Every
 * JSON pair goes through the one shared Gson instance, so a type's stored text has the same shape
 * in every table. A null value passes through as null in both directions. A second object stores a
 * flag as text.
 */
package br.com.zendenex.mobile.utils

import androidx.room.TypeConverter
import br.com.zendenex.mobile.data.local.models.etiquetas.CamposEtiqueta
import br.com.zendenex.mobile.data.local.models.etiquetas.Etiqueta
import br.com.zendenex.mobile.data.local.models.etiquetas.PaginaEtiqueta
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacaoCardapio
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.tickets.Detalhe
import br.com.zendenex.mobile.data.local.models.tickets.SituacaoTicket
import br.com.zendenex.mobile.data.local.models.transportadoras.PessoaVeiculo
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Room type converters of the local database: dates as epoch milliseconds, lists and child objects as JSON text.
 * The JSON leaves out the product that the services look up after a read, and an item's link back to its menu.
 */
object Converters {
    /**
     * The test is on a field's declared class, not its name, so a field of type ProdutoServico or
     * Cardapio is dropped in every class Gson walks. A skipped field is not written, and on read
     * it keeps whatever value building the object left it with.
     */
    private val gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) =
            f.declaredClass == ProdutoServico::class.java || f.declaredClass == Cardapio::class.java

        // No whole class is skipped, only fields. A field typed List<ProdutoServico> has List as
        // its declared class, so it is still written.
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    /**
     * Only SQL NULL gives null. A stored 0 becomes the epoch start, not a missing date.
     */
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    /**
     * Date.time is milliseconds since the epoch, so a round trip keeps millisecond precision and
     * carries no time zone.
     */
    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time

    /**
     * Gson turns the text "null" into null. Text that is not a JSON array makes Gson throw, and
     * the Room read fails with it.
     */
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    /**
     * An empty list is stored as "[]" and reads back as an empty list, so an empty list and null
     * stay different in the column.
     */
    @TypeConverter
    @JvmStatic
    fun fromList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson would
     * build generic maps instead of MovimentacaoReferenciadas elements.
     */
    @TypeConverter
    @JvmStatic
    fun toMovimentacoesReferenciadasList(value: String?): List<MovimentacaoReferenciadas>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<MovimentacaoReferenciadas>>() {}.type) }

    @TypeConverter
    @JvmStatic
    fun fromMovimentacoesReferenciadasList(list: List<MovimentacaoReferenciadas>?): String? =
        list?.let { gson.toJson(it) }

    /**
     * A single object is read by its class, so it needs no TypeToken.
     */
    @TypeConverter
    @JvmStatic
    fun toItemMovimentacaoCardapio(value: String?): ItemMovimentacaoCardapio? =
        value?.let { gson.fromJson(it, ItemMovimentacaoCardapio::class.java) }

    @TypeConverter
    @JvmStatic
    fun fromItemMovimentacaoCardapio(item: ItemMovimentacaoCardapio?): String? =
        item?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toPessoaVeiculoList(value: String?): List<PessoaVeiculo>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<PessoaVeiculo>>() {}.type) }

    @TypeConverter
    @JvmStatic
    fun fromPessoaVeiculoList(list: List<PessoaVeiculo>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toItensMenuList(value: String?): List<ItensMenu>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<ItensMenu>>() {}.type) }

    @TypeConverter
    @JvmStatic
    fun fromItensMenuList(list: List<ItensMenu>?): String? = list?.let { gson.toJson(it) }

    /**
     * The declared type is Collection, but it is read through a List token, so the entity always
     * receives a list.
     */
    @TypeConverter
    @JvmStatic
    fun toItemCardapioCollection(value: String?): Collection<ItemCardapio>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<ItemCardapio>>() {}.type) }

    /**
     * Any kind of collection is written as a JSON array in its iteration order, and it comes back
     * as a list.
     */
    @TypeConverter
    @JvmStatic
    fun fromItemCardapioCollection(list: Collection<ItemCardapio>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toDetalhe(value: String?): Detalhe? = value?.let { gson.fromJson(it, Detalhe::class.java) }

    @TypeConverter
    @JvmStatic
    fun fromDetalhe(detalhe: Detalhe?): String? = detalhe?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toSituacaoTicket(value: String?): SituacaoTicket? = value?.let { gson.fromJson(it, SituacaoTicket::class.java) }

    @TypeConverter
    @JvmStatic
    fun fromSituacaoTicket(situacao: SituacaoTicket?): String? = situacao?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toPaginaEtiqueta(value: String?): PaginaEtiqueta? = value?.let { gson.fromJson(it, PaginaEtiqueta::class.java) }

    @TypeConverter
    @JvmStatic
    fun fromPaginaEtiqueta(pagina: PaginaEtiqueta?): String? = pagina?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toEtiqueta(value: String?): Etiqueta? = value?.let { gson.fromJson(it, Etiqueta::class.java) }

    @TypeConverter
    @JvmStatic
    fun fromEtiqueta(etiqueta: Etiqueta?): String? = etiqueta?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toCamposEtiquetaList(value: String?): List<CamposEtiqueta>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<CamposEtiqueta>>() {}.type) }

    @TypeConverter
    @JvmStatic
    fun fromCamposEtiquetaList(list: List<CamposEtiqueta>?): String? = list?.let { gson.toJson(it) }
}

/** A flag kept as the text '1' or '0', for the column that the menus' given SQL compares with '1' (MenuRapido.cardapio). */
object BooleanoComoTexto {
    /**
     * true is stored as "1" and false as "0".
     */
    @TypeConverter
    @JvmStatic
    fun paraTexto(valor: Boolean): String = if (valor) "1" else "0"

    /**
     * Anything other than exactly "1" reads as false, including null, "0" and "true".
     */
    @TypeConverter
    @JvmStatic
    fun paraBooleano(valor: String?): Boolean = valor == "1"
}
