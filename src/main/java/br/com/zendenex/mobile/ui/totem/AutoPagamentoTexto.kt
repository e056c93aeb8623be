package br.com.zendenex.mobile.ui.totem

/** The text for the kiosk's current language, given in Portuguese, English and Spanish. */
fun autoPagamentoTexto(language: TotemStandByLanguage, pt: String, en: String, es: String): String =
    when (language) {
        TotemStandByLanguage.PORTUGUES -> pt
        TotemStandByLanguage.INGLES -> en
        TotemStandByLanguage.ESPANHOL -> es
    }
