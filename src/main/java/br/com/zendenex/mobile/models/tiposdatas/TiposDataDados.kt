package br.com.zendenex.mobile.models.tiposdatas

/** The ways a label prints a date, in the order that the label field's list offers them. */
enum class TiposDataDados(val descricao: String, val formatoDataHora: String?) {
    Data("Data", "dd/MM/yyyy"),
    DataAnoCurto("Data (ano com 2 dígitos)", "dd/MM/yy"),
    DataHora("Data e hora", "dd/MM/yyyy HH:mm"),
    MesAno("Mês e ano", "MM/yyyy"),
    Hora("Hora", "HH:mm");

    companion object {
        /** The type at the list position; the first one for no or an unknown position. */
        @JvmStatic
        fun obter(indice: Int?): TiposDataDados = entries.getOrElse(indice ?: 0) { Data }
    }
}
