package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// Configuration rows of the self-service settings screen: each switch or selector row
// reads the current config and writes a copy of it back through updateConfig.
@Composable
private fun configuracoesRows(
    context: Context,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    trackColor: Color,
    thumbColor: Color,
    dividerColor: Color,
    accentColor: Color,
    state: MutableState<
        AutoatendimentoLayoutConfig
    >
) {
    // Every handler calls configOf(state) again when it runs instead of using the value read
    // during composition. Each toggle therefore flips the current setting, and copy() keeps every
    // other field as it is at that moment.
    SwitchRow(
        title =
            "Abrir personalização do item ao selecioná-lo",
        checked =
            configOf(state)
                .abrirPersonalizacaoItem,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    abrirPersonalizacaoItem =
                        !configOf(state)
                            .abrirPersonalizacaoItem
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor,
        reserveInfoSpace = true
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title =
            "Exibir título e botão na tela de espera",
        checked =
            configOf(state)
                .mostrarTituloEBotaoStandBy,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    mostrarTituloEBotaoStandBy =
                        !configOf(state)
                            .mostrarTituloEBotaoStandBy
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title =
            "Exibir botão de pedir ajuda",
        checked =
            configOf(state)
                .mostrarBotaoPedirAjuda,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    mostrarBotaoPedirAjuda =
                        !configOf(state)
                            .mostrarBotaoPedirAjuda
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title = "Exibir botões de tradução",
        checked =
            configOf(state)
                .mostrarBotoesDeTraducao,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    mostrarBotoesDeTraducao =
                        !configOf(state)
                            .mostrarBotoesDeTraducao
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title = "Exibir logo do emitente",
        description =
            "Opcional. Esta configuração não remove a logo da Fornexa.",
        checked =
            configOf(state)
                .exibirLogoEmitente,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    exibirLogoEmitente =
                        !configOf(state)
                            .exibirLogoEmitente
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title = "Exibir componentes removidos",
        checked =
            configOf(state)
                .exibirComponentesRemovidos,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    exibirComponentesRemovidos =
                        !configOf(state)
                            .exibirComponentesRemovidos
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title =
            "Exibir observações personalizadas",
        checked =
            configOf(state)
                .observacoesPersonalizadas,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    observacoesPersonalizadas =
                        !configOf(state)
                            .observacoesPersonalizadas,
                    observacoesPersonalizadasSeparadas =
                        if (
                            configOf(state)
                                .observacoesPersonalizadas
                        ) {
                            // The condition reads the value from before the toggle. Switching
                            // free-text notes off therefore also clears
                            // observacoesPersonalizadasSeparadas, while switching them on keeps
                            // whatever that flag already held.
                            false
                        } else {
                            configOf(state)
                                .observacoesPersonalizadasSeparadas
                        }
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )

    // The separate-option row exists only while free-text notes are on. Together with the reset
    // above, turning notes off from this screen never leaves a hidden separate flag set to true.
    if (
        configOf(state)
            .observacoesPersonalizadas
    ) {
        // The divider sits inside the condition, so hiding the separate-option row leaves no
        // doubled divider between its neighbours.
        DividerRow(metrics, dividerColor)
        SwitchRow(
            title =
                "Criar observações em uma opção separada",
            description =
                "Quando ativado, o texto livre aparece em uma seção própria em vez de repetir nos grupos existentes.",
            checked =
                configOf(state)
                    .observacoesPersonalizadasSeparadas,
            onCheckedChange = {
                updateConfig(
                    context,
                    state,
                    configOf(state).copy(
                        observacoesPersonalizadasSeparadas =
                            !configOf(state)
                                .observacoesPersonalizadasSeparadas
                    )
                )
            },
            metrics = metrics,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            trackColor = trackColor,
            thumbColor = thumbColor
        )
    }
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title =
            "Usar tipo lista em cardápios e menus",
        checked =
            configOf(state)
                .tipoListaCardapiosMenus,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    tipoListaCardapiosMenus =
                        !configOf(state)
                            .tipoListaCardapiosMenus
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    // This row is backed by layoutCompactoCardapioMaquininha, whose name does not match the title,
    // so search by the field when tracing where the setting is used.
    SwitchRow(
        title =
            "Layout lateral em retrato",
        description =
            "Quando ativo no retrato, mantém a imagem rotativa no topo, coloca cardápios/menus à esquerda e exibe um produto por linha.",
        checked =
            configOf(state)
                .layoutCompactoCardapioMaquininha,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    layoutCompactoCardapioMaquininha =
                        !configOf(state)
                            .layoutCompactoCardapioMaquininha
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor,
        descriptionContent = {
            lateralLayoutNote(
                accentColor,
                subtitleColor
            )
        }
    )
    DividerRow(metrics, dividerColor)
    // The description and infoAvailable both depend on the current flag. The info option is
    // offered only while usarOrientacaoTelaFixa is false, that is, while the device sensor decides
    // the orientation.
    SwitchRow(
        title = "Definir orientação da tela",
        description =
            if (
                configOf(state)
                    .usarOrientacaoTelaFixa
            ) {
                "Usa a orientação escolhida abaixo."
            } else {
                "Desativado: usa o sensor da maquininha."
            },
        checked =
            configOf(state)
                .usarOrientacaoTelaFixa,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    usarOrientacaoTelaFixa =
                        !configOf(state)
                            .usarOrientacaoTelaFixa
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor,
        infoAvailable =
            !configOf(state)
                .usarOrientacaoTelaFixa
    )

    // The selector is shown only when a fixed orientation is enabled. Turning the switch off
    // changes usarOrientacaoTelaFixa alone, so orientacaoTela is kept and the earlier choice
    // returns when the switch is turned back on.
    if (
        configOf(state)
            .usarOrientacaoTelaFixa
    ) {
        // As with the notes option, this divider appears and disappears together with the
        // selector.
        DividerRow(metrics, dividerColor)
        // The chosen value is stored as given, and orientacaoTela is the only field changed in the
        // copy.
        OrientationSelectorRow(
            value =
                configOf(state).orientacaoTela,
            onValueChange = { value ->
                updateConfig(
                    context,
                    state,
                    configOf(state).copy(
                        orientacaoTela = value
                    )
                )
            },
            metrics = metrics,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            accentColor = accentColor,
            showLabel = true
        )
    }
}
