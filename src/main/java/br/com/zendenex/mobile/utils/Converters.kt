package br.com.zendenex.mobile.utils

import androidx.room.TypeConverter
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacaoCardapio
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas
import br.com.zendenex.mobile.data.local.models.transportadoras.PessoaVeiculo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Room type converters of the local database: dates as epoch milliseconds, lists as JSON text.
 */
object Converters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    @JvmStatic
    fun fromList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toMovimentacoesReferenciadasList(value: String?): List<MovimentacaoReferenciadas>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<MovimentacaoReferenciadas>>() {}.type) }

    @TypeConverter
    @JvmStatic
    fun fromMovimentacoesReferenciadasList(list: List<MovimentacaoReferenciadas>?): String? =
        list?.let { gson.toJson(it) }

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
}
