package br.com.zendenex.mobile.ui.totem

/** The text for the kiosk's current language, given in Portuguese, English and Spanish. */
fun autoPagamentoTexto(language: TotemStandByLanguage, portugues: String, ingles: String, espanhol: String): String =
    when (language) {
        TotemStandByLanguage.PORTUGUES -> portugues
        TotemStandByLanguage.INGLES -> ingles
        TotemStandByLanguage.ESPANHOL -> espanhol
    }
