package br.com.zendenex.mobile.data.projections.restaurante

import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemCardapio
import br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio
import br.com.zendenex.mobile.data.remote.dto.restaurantes.CardapioDto

/** A menu (cardápio) as the desktop server sends it (CardapioDto) and as the app keeps it (Cardapio). */
object CardapioProjection {

    /** A menu is shown unless the local choice (MostrarCardapio of the same reference) hides it. */
    @JvmStatic
    fun morfar(dto: CardapioDto, visibilidades: Collection<MostrarCardapio>?): Cardapio {
        val cardapio = Cardapio.criar()
            .comIdServidor(dto.idServidor)
            .comIdEmpresa(dto.idEmpresa)
            .comDescricao(dto.descricao)
            .comOrdem(dto.ordem)
            .comAtivo(dto.ativo)
            .comMostrarCardapio(visibilidades?.firstOrNull { it.cardapioReferencia == dto.idServidor }?.mostrar ?: true)
        return cardapio.comItemCardapio(ItemCardapioProjection.morfarCollection(dto.itensCardapio, cardapio))
    }

    @JvmStatic
    fun morfarCollection(dtos: List<CardapioDto>?, visibilidades: Collection<MostrarCardapio>?): Array<Cardapio> =
        dtos.orEmpty().map { morfar(it, visibilidades) }.toTypedArray()

    /** The pictures that came with the menus; a menu without one gives none. */
    @JvmStatic
    fun morfarCollectionImagem(dtos: List<CardapioDto>?): Array<ImagemCardapio> =
        dtos.orEmpty().filter { !it.idServidor.isNullOrBlank() && !it.imagemBase64.isNullOrBlank() }
            .map { ImagemCardapio.criar().comIdServidor(it.idServidor).comImagemBase64(it.imagemBase64!!.trim()) }
            .toTypedArray()
}
