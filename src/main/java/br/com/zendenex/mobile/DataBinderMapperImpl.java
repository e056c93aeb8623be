/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers the reverse questions a binding runtime asks: which layout a root tag names, and which
 * variable name a BR id stands for. getDataBinder first converts the resource id to a private
 * small key through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that key and checks the root's tag
 * before building the binding. The two nested holder classes keep the tag-to-layout table and the
 * BR-id-to-name table, each filled once in a static block and then only read. collectDependencies
 * hands over the base-adapters mapper, and a null or 0 result from any lookup means this mapper
 * does not know the input.
 */
package br.com.zendenex.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import br.com.zendenex.mobile.databinding.ActivityOrdenarBannerBindingImpl;
import br.com.zendenex.mobile.databinding.Banner10FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.Banner11FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.Banner1FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.Banner2FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.Banner3FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.Banner4FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.Banner6FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.Banner9FragmentBindingImpl;
import br.com.zendenex.mobile.databinding.BannerPersonalizadoFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.CriarLayoutFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.EditarBannerDeletarFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityDevLogBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityEnderecoServidorBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityMapaMesasBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityMapaMesasImportarBindingImpl;
import br.com.zendenex.mobile.databinding.CabecalhoItensContentBindingImpl;
import br.com.zendenex.mobile.databinding.ConferenciaTotaisContentBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutMapaMesaContaBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutModuloBindingImpl;
import br.com.zendenex.mobile.databinding.ActivitySyncBindingImpl;
import br.com.zendenex.mobile.databinding.ActivitySplashBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityMainBindingImpl;
import br.com.zendenex.mobile.databinding.ViewHeaderBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutTecladoNumericoDecimalBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutTecladoNumericoBindingImpl;
import br.com.zendenex.mobile.databinding.PontoVendaFinalizacaoFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.CardapioGruposFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.PontoVendaVendaFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutItemPagamentoBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutItemLoteBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutEstoqueItemLoteBindingImpl;
import br.com.zendenex.mobile.databinding.PontoVendaPagamentoFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.PontoVendaTotalizacaoBindingImpl;
import br.com.zendenex.mobile.databinding.PedidoVendaPagamentoFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityTabelaPrecoListaBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityParcelaFichaBindingImpl;
import br.com.zendenex.mobile.databinding.NotaFiscalEletronicaFichaPrincipalFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.NotaFiscalEletronicaFichaResumoFragmentBindingImpl;
import br.com.zendenex.mobile.databinding.NotaFiscalEletronicaFichaTransporteFragmentBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated code: maps each data-binding layout of the app to its binding class. A layout is
 * recognised by the tag "layout/NAME_0" on its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a key that exists only inside this class: the static block maps real
   * R.layout ids onto these numbers, and getDataBinder switches on them. The values fall in blocks
   * (1 to 12, 101 to 103, 301 to 308, 401 to 409, 801 to 802, 901 to 902, 1201 to 1221, 1301 to
   * 1304, 1401 to 1403, 1471 to 1474), and declaration order does not matter. Every value must be
   * above zero and distinct, because zero is what the lookup returns for an unknown layout and two
   * equal case labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYMOVIMENTACOESLISTA = 801;

  /**
   * Shares the 800 block with LAYOUT_ACTIVITYMOVIMENTACOESLISTA. Like every key here, it is used
   * once in the static block and once as a case label.
   */
  private static final int LAYOUT_LAYOUTITEMBICO = 802;

  /**
   * The first block starts at 1, not 0. A key of 0 could not be told apart from the SparseIntArray
   * default for an unregistered layout, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYDEVLOG = 1;

  private static final int LAYOUT_ACTIVITYENDERECOSERVIDOR = 2;

  private static final int LAYOUT_ACTIVITYMAPAMESAS = 3;

  private static final int LAYOUT_ACTIVITYMAPAMESASIMPORTAR = 4;

  private static final int LAYOUT_CABECALHOITENSCONTENT = 5;

  private static final int LAYOUT_CONFERENCIATOTAISCONTENT = 6;

  private static final int LAYOUT_LAYOUTMAPAMESACONTA = 7;

  private static final int LAYOUT_LAYOUTMODULO = 8;

  /**
   * 9 is not the end of this block: keys 10 to 12 are declared further down, so 1 to 12 are all
   * taken.
   */
  private static final int LAYOUT_VIEWHEADER = 9;

  // pdv
  private static final int LAYOUT_ACTIVITYPONTOVENDA = 101;

  // pdv
  private static final int LAYOUT_CARDAPIOGRUPOSFRAGMENT = 102;

  // pdv
  private static final int LAYOUT_PONTOVENDAFINALIZACAOFRAGMENT = 103;

  /**
   * The 300 block is split across the declarations: 301 to 303 are here, 304 and 305 come later,
   * and 306 to 308 come later still. A new key in this range must avoid all of them, not just the
   * ones nearby.
   */
  private static final int LAYOUT_LAYOUTITEMPAGAMENTO = 301;

  private static final int LAYOUT_LAYOUTITEMLOTE = 302;

  private static final int LAYOUT_LAYOUTESTOQUEITEMLOTE = 303;

  /**
   * Keys 401 to 409 cover nine layouts whose binding classes getDataBinder names by full package
   * path rather than through the imports.
   */
  private static final int LAYOUT_PONTOVENDACARDAPIOSFRAGMENT = 401;

  private static final int LAYOUT_PONTOVENDAMENURAPIDOCARDAPIOSFRAGMENT = 402;

  private static final int LAYOUT_ATENDIMENTOCARDAPIOLAYOUT = 403;

  private static final int LAYOUT_MENURAPIDOCARDAPIOLAYOUT = 404;

  private static final int LAYOUT_MENURAPIDOGRUPOLAYOUT = 405;

  private static final int LAYOUT_MENURAPIDOPRODUTOLAYOUT = 406;

  private static final int LAYOUT_CARDAPIOGRUPOLAYOUT = 407;

  private static final int LAYOUT_GRUPOSPRODUTOLAYOUT = 408;

  private static final int LAYOUT_ATENDIMENTOCOMPONENTELAYOUT = 409;

  /**
   * 304 and 305 continue the 300 block started by LAYOUT_LAYOUTITEMPAGAMENTO. Their binding
   * classes are imported by simple name.
   */
  private static final int LAYOUT_PONTOVENDAPAGAMENTOFRAGMENT = 304;

  private static final int LAYOUT_PONTOVENDATOTALIZACAO = 305;
  /**
   * 1201 to 1212 are declared here and 1213 to 1221 further down, so the next unused key in this
   * block is 1222, not 1213.
   */
  private static final int LAYOUT_ACTIVITYORDENARBANNER = 1201;

  private static final int LAYOUT_BANNER1FRAGMENT = 1202;

  private static final int LAYOUT_BANNER2FRAGMENT = 1203;

  private static final int LAYOUT_BANNER3FRAGMENT = 1204;

  private static final int LAYOUT_BANNER4FRAGMENT = 1205;

  private static final int LAYOUT_BANNER6FRAGMENT = 1206;

  private static final int LAYOUT_BANNER9FRAGMENT = 1207;

  private static final int LAYOUT_BANNER10FRAGMENT = 1208;

  private static final int LAYOUT_BANNER11FRAGMENT = 1209;

  private static final int LAYOUT_BANNERPERSONALIZADOFRAGMENT = 1210;

  private static final int LAYOUT_CRIARLAYOUTFRAGMENT = 1211;

  private static final int LAYOUT_EDITARBANNERDELETARFRAGMENT = 1212;

  /**
   * The 900 block holds two keys. Both of their binding classes come from the imports.
   */
  private static final int LAYOUT_LAYOUTTECLADONUMERICODECIMAL = 901;

  private static final int LAYOUT_LAYOUTTECLADONUMERICO = 902;

  /**
   * 10 to 12 extend the first block past LAYOUT_VIEWHEADER's 9.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYSYNC = 12;

  /**
   * 306 to 308 close the 300 block; together with the entries above it, 301 to 308 are all in use.
   */
  private static final int LAYOUT_PEDIDOVENDAPAGAMENTOFRAGMENT = 306;

  private static final int LAYOUT_ACTIVITYTABELAPRECOLISTA = 307;

  private static final int LAYOUT_ACTIVITYPARCELAFICHA = 308;

  /**
   * 1401 to 1403 form their own block. Their binding classes are imported by simple name.
   */
  private static final int LAYOUT_NOTAFISCALELETRONICAFICHAPRINCIPALFRAGMENT = 1401;

  private static final int LAYOUT_NOTAFISCALELETRONICAFICHARESUMOFRAGMENT = 1402;

  private static final int LAYOUT_NOTAFISCALELETRONICAFICHATRANSPORTEFRAGMENT = 1403;
  /**
   * Keys 1213 to 1221 are not declared in numeric order (1219 comes second, 1218 near the end).
   * Only the numbers must be unique, not their position.
   */
  private static final int LAYOUT_ACTIVITYCLIENTESLISTA = 1213;

  private static final int LAYOUT_ACTIVITYETIQUETASLISTA = 1219;

  private static final int LAYOUT_LAYOUTCLIENTE = 1214;

  private static final int LAYOUT_ACTIVITYLOCALIDADES = 1215;

  private static final int LAYOUT_LAYOUTESTADO = 1216;

  private static final int LAYOUT_LAYOUTMUNICIPIO = 1217;

  private static final int LAYOUT_ACTIVITYPRODUTOSERVICOFICHA = 1218;

  private static final int LAYOUT_LAYOUTITEMCONTA = 1220;

  private static final int LAYOUT_LAYOUTCONTASLISTVIEW = 1221;

  /**
   * The 1300 block uses 1301 to 1304. 1304 is registered in the static block next to 306 rather
   * than beside its neighbours, which has no effect on lookups.
   */
  private static final int LAYOUT_ATENDIMENTOITEMPEDIDOLAYOUT = 1301;

  private static final int LAYOUT_LAYOUTITEMCOMPONENTEREMOVIDO = 1302;

  private static final int LAYOUT_LAYOUTITEMADICIONALRESUMO = 1303;

  private static final int LAYOUT_ORDEMSERVICOTOTAISFRAGMENT = 1304;

  /**
   * 1471 to 1474 are the highest keys. They sit apart from the 1401 block, leaving 1404 to 1470
   * unused.
   */
  private static final int LAYOUT_ACTIVITYGERADORETIQUETA = 1471;

  private static final int LAYOUT_ACTIVITYETIQUETAFICHA = 1472;

  private static final int LAYOUT_PREVISUALIZACAOETIQUETAFRAGMENT = 1473;

  private static final int LAYOUT_EDITARCRIARCAMPOFRAGMENT = 1474;

  /**
   * Maps an R.layout resource id to one of the LAYOUT_ keys above. The 12 is only a starting
   * capacity; SparseIntArray grows as the static block adds its 68 entries. SparseIntArray.get
   * returns 0 for a key that was never put, which is why getDataBinder treats 0 as a layout this
   * mapper does not own. The field is private and is written only in the static block below, so
   * later reads see a fixed table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Runs once, when the class is initialised. Each put pairs a resource id with its key; if two
    // layouts ever shared a resource id, the later put would replace the earlier one.
    // getDataBinder handles a layout only if it appears here and its key also has a case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.editar_criar_campo_fragment, LAYOUT_EDITARCRIARCAMPOFRAGMENT);
    // The order of puts has no effect, because SparseIntArray keeps its keys sorted and finds them
    // by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.pre_visualizacao_etiqueta_fragment, LAYOUT_PREVISUALIZACAOETIQUETAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_etiqueta_ficha, LAYOUT_ACTIVITYETIQUETAFICHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_gerador_etiqueta, LAYOUT_ACTIVITYGERADORETIQUETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_teclado_numerico_decimal, LAYOUT_LAYOUTTECLADONUMERICODECIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_teclado_numerico, LAYOUT_LAYOUTTECLADONUMERICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_sync, LAYOUT_ACTIVITYSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_dev_log, LAYOUT_ACTIVITYDEVLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_endereco_servidor, LAYOUT_ACTIVITYENDERECOSERVIDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_mapa_mesas, LAYOUT_ACTIVITYMAPAMESAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_mapa_mesas_importar, LAYOUT_ACTIVITYMAPAMESASIMPORTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.cabecalho_itens_content, LAYOUT_CABECALHOITENSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.conferencia_totais_content, LAYOUT_CONFERENCIATOTAISCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_mapa_mesa_conta, LAYOUT_LAYOUTMAPAMESACONTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_modulo, LAYOUT_LAYOUTMODULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.view_header, LAYOUT_VIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.ponto_venda_finalizacao_fragment, LAYOUT_PONTOVENDAFINALIZACAOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.cardapio_grupos_fragment, LAYOUT_CARDAPIOGRUPOSFRAGMENT);
    // Key 101 is registered here between 102 and 301; as with the other puts, the table sorts by
    // resource id regardless of the key values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_ponto_venda, LAYOUT_ACTIVITYPONTOVENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_item_pagamento, LAYOUT_LAYOUTITEMPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_item_lote, LAYOUT_LAYOUTITEMLOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_estoque_item_lote, LAYOUT_LAYOUTESTOQUEITEMLOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.ponto_venda_cardapios_fragment, LAYOUT_PONTOVENDACARDAPIOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.ponto_venda_menu_rapido_cardapios_fragment, LAYOUT_PONTOVENDAMENURAPIDOCARDAPIOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.atendimento_cardapio_layout, LAYOUT_ATENDIMENTOCARDAPIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.menu_rapido_cardapio_layout, LAYOUT_MENURAPIDOCARDAPIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.menu_rapido_grupo_layout, LAYOUT_MENURAPIDOGRUPOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.menu_rapido_produto_layout, LAYOUT_MENURAPIDOPRODUTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.atendimento_item_pedido_layout, LAYOUT_ATENDIMENTOITEMPEDIDOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_item_componente_removido, LAYOUT_LAYOUTITEMCOMPONENTEREMOVIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_item_adicional_resumo, LAYOUT_LAYOUTITEMADICIONALRESUMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.cardapio_grupo_layout, LAYOUT_CARDAPIOGRUPOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.grupos_produto_layout, LAYOUT_GRUPOSPRODUTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.atendimento_componente_layout, LAYOUT_ATENDIMENTOCOMPONENTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.ponto_venda_pagamento_fragment, LAYOUT_PONTOVENDAPAGAMENTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.ponto_venda_totalizacao, LAYOUT_PONTOVENDATOTALIZACAO);
    // From here the 1201 block is registered in order. Each key is put exactly once, so no later
    // put overwrites it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_ordenar_banner, LAYOUT_ACTIVITYORDENARBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner1_fragment, LAYOUT_BANNER1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner2_fragment, LAYOUT_BANNER2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner3_fragment, LAYOUT_BANNER3FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner4_fragment, LAYOUT_BANNER4FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner6_fragment, LAYOUT_BANNER6FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner9_fragment, LAYOUT_BANNER9FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner10_fragment, LAYOUT_BANNER10FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner11_fragment, LAYOUT_BANNER11FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.banner_personalizado_fragment, LAYOUT_BANNERPERSONALIZADOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.criar_layout_fragment, LAYOUT_CRIARLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.editar_banner_deletar_fragment, LAYOUT_EDITARBANNERDELETARFRAGMENT);
    // 306 and 1304 are registered next to each other even though they belong to different blocks.
    // The key values carry no ordering meaning for the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.pedido_venda_pagamento_fragment, LAYOUT_PEDIDOVENDAPAGAMENTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.ordem_servico_totais_fragment, LAYOUT_ORDEMSERVICOTOTAISFRAGMENT);
    // The two 800-block keys are registered near the end, which is allowed because placement in
    // this block does not affect how get finds them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_item_bico, LAYOUT_LAYOUTITEMBICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_movimentacoes_lista, LAYOUT_ACTIVITYMOVIMENTACOESLISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_tabela_preco_lista, LAYOUT_ACTIVITYTABELAPRECOLISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_parcela_ficha, LAYOUT_ACTIVITYPARCELAFICHA);
    // The three 1400-block keys each get their own resource-id entry here, so getDataBinder
    // reaches their cases just like the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.nota_fiscal_eletronica_ficha_principal_fragment, LAYOUT_NOTAFISCALELETRONICAFICHAPRINCIPALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.nota_fiscal_eletronica_ficha_resumo_fragment, LAYOUT_NOTAFISCALELETRONICAFICHARESUMOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.nota_fiscal_eletronica_ficha_transporte_fragment, LAYOUT_NOTAFISCALELETRONICAFICHATRANSPORTEFRAGMENT);
    // The 1213 to 1221 keys are registered in a different order from their declarations. Each
    // still has exactly one put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_clientes_lista, LAYOUT_ACTIVITYCLIENTESLISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_etiquetas_lista, LAYOUT_ACTIVITYETIQUETASLISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_cliente, LAYOUT_LAYOUTCLIENTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_localidades, LAYOUT_ACTIVITYLOCALIDADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_estado, LAYOUT_LAYOUTESTADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_municipio, LAYOUT_LAYOUTMUNICIPIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_item_conta, LAYOUT_LAYOUTITEMCONTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.layout_contas_list_view, LAYOUT_LAYOUTCONTASLISTVIEW);
    // After this put the table holds one entry for each of the 68 LAYOUT_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zendenex.mobile.R.layout.activity_produto_servico_ficha, LAYOUT_ACTIVITYPRODUTOSERVICOFICHA);
  }

  /**
   * Resolves in two steps. First, the resource id becomes a private key through
   * INTERNAL_LAYOUT_ID_LOOKUP. Then the switch on that key confirms the root view's tag and builds
   * the binding. For example, layoutId = R.layout.layout_modulo gives key 8; case 8 requires the
   * tag "layout/layout_modulo_0", and with that tag a new LayoutModuloBindingImpl comes back. A
   * layout id not in the table gives key 0 and returns null. For a known layout, a null view
   * throws NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get yields 0 for an unregistered id, and no key above is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts look at the view at all. Unknown ids skip straight to return null, so a
    // layout from elsewhere never triggers the tag exceptions.
    if(localizedLayoutId > 0) {
      // For the layout being bound, the root view's tag is expected to read "layout/NAME_0". It
      // lets the code confirm that the view really matches the layout id the caller passed.
      final Object tag = view.getTag();
      // A missing tag is checked once here for every case, before the switch, so each case below
      // can treat tag as non-null. The RuntimeException stops a plain view without a binding tag
      // from being wrapped in a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every key put into INTERNAL_LAYOUT_ID_LOOKUP has a label here, and every case either
      // returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_EDITARCRIARCAMPOFRAGMENT: {
          // The literal is on the left of equals, so the comparison works for any tag object. A
          // tag that is not a String simply fails the comparison and reaches the throw. Only the
          // "_0" form of the tag is accepted for each layout.
          if ("layout/editar_criar_campo_fragment_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.EditarCriarCampoFragmentBindingImpl(component, view);
          }
          // A wrong tag is an error, not a null "not mine" result. The layout id has already
          // marked this view as one of this mapper's layouts, so a mismatch means the view and the
          // id disagree. The message appends the tag's toString to help diagnosis.
          throw new IllegalArgumentException("The tag for editar_criar_campo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVISUALIZACAOETIQUETAFRAGMENT: {
          if ("layout/pre_visualizacao_etiqueta_fragment_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.PreVisualizacaoEtiquetaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_visualizacao_etiqueta_fragment is invalid. Received: " + tag);
        }
        // Same pattern as every case: one fixed tag string, one binding constructor taking the
        // component and the view, and an exception naming the layout otherwise.
        case  LAYOUT_ACTIVITYETIQUETAFICHA: {
          if ("layout/activity_etiqueta_ficha_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.ActivityEtiquetaFichaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etiqueta_ficha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGERADORETIQUETA: {
          if ("layout/activity_gerador_etiqueta_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.ActivityGeradorEtiquetaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gerador_etiqueta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUTOSERVICOFICHA: {
          if ("layout/activity_produto_servico_ficha_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.ActivityProdutoServicoFichaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_produto_servico_ficha is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCONTA: {
          if ("layout/layout_item_conta_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutItemContaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_conta is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTASLISTVIEW: {
          if ("layout/layout_contas_list_view_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutContasListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contas_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMUNICIPIO: {
          if ("layout/layout_municipio_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutMunicipioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_municipio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTESTADO: {
          if ("layout/layout_estado_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutEstadoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estado is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALIDADES: {
          if ("layout/activity_localidades_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.ActivityLocalidadesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_localidades is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLIENTE: {
          if ("layout/layout_cliente_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutClienteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cliente is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYETIQUETASLISTA: {
          if ("layout/activity_etiquetas_lista_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.ActivityEtiquetasListaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etiquetas_lista is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTESLISTA: {
          if ("layout/activity_clientes_lista_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.ActivityClientesListaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clientes_lista is invalid. Received: " + tag);
        }
        // From here on, several cases name the binding class through its import instead of its
        // full package path. Both forms refer to classes in the same databinding package.
        case  LAYOUT_LAYOUTTECLADONUMERICODECIMAL: {
          if ("layout/layout_teclado_numerico_decimal_0".equals(tag)) {
            return new LayoutTecladoNumericoDecimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_teclado_numerico_decimal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTECLADONUMERICO: {
          if ("layout/layout_teclado_numerico_0".equals(tag)) {
            return new LayoutTecladoNumericoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_teclado_numerico is invalid. Received: " + tag);
        }
        // The labels are not in key order (12 here, 1 a few cases later). A switch on an int
        // dispatches by value, so the order of the labels has no effect.
        case  LAYOUT_ACTIVITYSYNC: {
          if ("layout/activity_sync_0".equals(tag)) {
            return new ActivitySyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVLOG: {
          if ("layout/activity_dev_log_0".equals(tag)) {
            return new ActivityDevLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENDERECOSERVIDOR: {
          if ("layout/activity_endereco_servidor_0".equals(tag)) {
            return new ActivityEnderecoServidorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_endereco_servidor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPAMESAS: {
          if ("layout/activity_mapa_mesas_0".equals(tag)) {
            return new ActivityMapaMesasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mapa_mesas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPAMESASIMPORTAR: {
          if ("layout/activity_mapa_mesas_importar_0".equals(tag)) {
            return new ActivityMapaMesasImportarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mapa_mesas_importar is invalid. Received: " + tag);
        }
        case  LAYOUT_CABECALHOITENSCONTENT: {
          if ("layout/cabecalho_itens_content_0".equals(tag)) {
            return new CabecalhoItensContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabecalho_itens_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFERENCIATOTAISCONTENT: {
          if ("layout/conferencia_totais_content_0".equals(tag)) {
            return new ConferenciaTotaisContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conferencia_totais_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPAMESACONTA: {
          if ("layout/layout_mapa_mesa_conta_0".equals(tag)) {
            return new LayoutMapaMesaContaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mapa_mesa_conta is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODULO: {
          if ("layout/layout_modulo_0".equals(tag)) {
            return new LayoutModuloBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_modulo is invalid. Received: " + tag);
        }
        // Key 9 has the tag "layout/view_header_0". A root view inflated with that tag but passed
        // with a different layout id lands in another case and throws there.
        case  LAYOUT_VIEWHEADER: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PONTOVENDAFINALIZACAOFRAGMENT: {
          if ("layout/ponto_venda_finalizacao_fragment_0".equals(tag)) {
            return new PontoVendaFinalizacaoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ponto_venda_finalizacao_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDAPIOGRUPOSFRAGMENT: {
          if ("layout/cardapio_grupos_fragment_0".equals(tag)) {
            return new CardapioGruposFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardapio_grupos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPONTOVENDA: {
          if ("layout/activity_ponto_venda_0".equals(tag)) {
            return new PontoVendaVendaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ponto_venda is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPAGAMENTO: {
          if ("layout/layout_item_pagamento_0".equals(tag)) {
            return new LayoutItemPagamentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_pagamento is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLOTE: {
          if ("layout/layout_item_lote_0".equals(tag)) {
            return new LayoutItemLoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_lote is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTESTOQUEITEMLOTE: {
          if ("layout/layout_estoque_item_lote_0".equals(tag)) {
            return new LayoutEstoqueItemLoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estoque_item_lote is invalid. Received: " + tag);
        }
        // Cases 401 to 409 build their bindings through the full package path. The constructor
        // arguments are the same as in the imported cases.
        case  LAYOUT_PONTOVENDACARDAPIOSFRAGMENT: {
          if ("layout/ponto_venda_cardapios_fragment_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.PontoVendaCardapiosFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ponto_venda_cardapios_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PONTOVENDAMENURAPIDOCARDAPIOSFRAGMENT: {
          if ("layout/ponto_venda_menu_rapido_cardapios_fragment_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.PontoVendaMenuRapidoCardapiosFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ponto_venda_menu_rapido_cardapios_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATENDIMENTOCARDAPIOLAYOUT: {
          if ("layout/atendimento_cardapio_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.AtendimentoCardapioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atendimento_cardapio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENURAPIDOCARDAPIOLAYOUT: {
          if ("layout/menu_rapido_cardapio_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.MenuRapidoCardapioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_rapido_cardapio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENURAPIDOGRUPOLAYOUT: {
          if ("layout/menu_rapido_grupo_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.MenuRapidoGrupoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_rapido_grupo_layout is invalid. Received: " + tag);
        }
        // 1301 sits here between 405 and 406, which again shows that the position of a label does
        // not matter, only that its value is unique.
        case  LAYOUT_ATENDIMENTOITEMPEDIDOLAYOUT: {
          if ("layout/atendimento_item_pedido_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.AtendimentoItemPedidoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atendimento_item_pedido_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOMPONENTEREMOVIDO: {
          if ("layout/layout_item_componente_removido_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutItemComponenteRemovidoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_componente_removido is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMADICIONALRESUMO: {
          if ("layout/layout_item_adicional_resumo_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutItemAdicionalResumoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_adicional_resumo is invalid. Received: " + tag);
        }
        case  LAYOUT_MENURAPIDOPRODUTOLAYOUT: {
          if ("layout/menu_rapido_produto_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.MenuRapidoProdutoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_rapido_produto_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDAPIOGRUPOLAYOUT: {
          if ("layout/cardapio_grupo_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.CardapioGrupoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardapio_grupo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GRUPOSPRODUTOLAYOUT: {
          if ("layout/grupos_produto_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.GruposProdutoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grupos_produto_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ATENDIMENTOCOMPONENTELAYOUT: {
          if ("layout/atendimento_componente_layout_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.AtendimentoComponenteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atendimento_componente_layout is invalid. Received: " + tag);
        }
        // 304 and 305 go back to imported class names. Both follow the same tag check as every
        // other case.
        case  LAYOUT_PONTOVENDAPAGAMENTOFRAGMENT: {
          if ("layout/ponto_venda_pagamento_fragment_0".equals(tag)) {
            return new PontoVendaPagamentoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ponto_venda_pagamento_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PONTOVENDATOTALIZACAO: {
          if ("layout/ponto_venda_totalizacao_0".equals(tag)) {
            return new PontoVendaTotalizacaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ponto_venda_totalizacao is invalid. Received: " + tag);
        }
        // The 1201 to 1212 cases follow in key order. Each compares against its own fixed tag.
        case  LAYOUT_ACTIVITYORDENARBANNER: {
          if ("layout/activity_ordenar_banner_0".equals(tag)) {
            return new ActivityOrdenarBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ordenar_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER1FRAGMENT: {
          if ("layout/banner1_fragment_0".equals(tag)) {
            return new Banner1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER2FRAGMENT: {
          if ("layout/banner2_fragment_0".equals(tag)) {
            return new Banner2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER3FRAGMENT: {
          if ("layout/banner3_fragment_0".equals(tag)) {
            return new Banner3FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner3_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER4FRAGMENT: {
          if ("layout/banner4_fragment_0".equals(tag)) {
            return new Banner4FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner4_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER6FRAGMENT: {
          if ("layout/banner6_fragment_0".equals(tag)) {
            return new Banner6FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner6_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER9FRAGMENT: {
          if ("layout/banner9_fragment_0".equals(tag)) {
            return new Banner9FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner9_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER10FRAGMENT: {
          if ("layout/banner10_fragment_0".equals(tag)) {
            return new Banner10FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner10_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER11FRAGMENT: {
          if ("layout/banner11_fragment_0".equals(tag)) {
            return new Banner11FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner11_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERPERSONALIZADOFRAGMENT: {
          if ("layout/banner_personalizado_fragment_0".equals(tag)) {
            return new BannerPersonalizadoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_personalizado_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CRIARLAYOUTFRAGMENT: {
          if ("layout/criar_layout_fragment_0".equals(tag)) {
            return new CriarLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for criar_layout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITARBANNERDELETARFRAGMENT: {
          if ("layout/editar_banner_deletar_fragment_0".equals(tag)) {
            return new EditarBannerDeletarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editar_banner_deletar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMENTACOESLISTA: {
          if ("layout/activity_movimentacoes_lista_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.ActivityMovimentacoesListaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimentacoes_lista is invalid. Received: " + tag);
        }
        // Like all cases, this one returns a fresh binding each time it matches. Nothing is cached
        // between calls.
        case  LAYOUT_LAYOUTITEMBICO: {
          if ("layout/layout_item_bico_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.LayoutItemBicoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bico is invalid. Received: " + tag);
        }
        // 1304 is handled here next to the 800 keys. Its placement among the labels is free, like
        // all the others.
        case  LAYOUT_ORDEMSERVICOTOTAISFRAGMENT: {
          if ("layout/ordem_servico_totais_fragment_0".equals(tag)) {
            return new br.com.zendenex.mobile.databinding.OrdemServicoTotaisFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordem_servico_totais_fragment is invalid. Received: " + tag);
        }
        // The 306 to 308 cases use imported class names; the 1401 to 1403 cases that follow do the
        // same.
        case  LAYOUT_PEDIDOVENDAPAGAMENTOFRAGMENT: {
          if ("layout/pedido_venda_pagamento_fragment_0".equals(tag)) {
            return new PedidoVendaPagamentoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pedido_venda_pagamento_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABELAPRECOLISTA: {
          if ("layout/activity_tabela_preco_lista_0".equals(tag)) {
            return new ActivityTabelaPrecoListaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabela_preco_lista is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARCELAFICHA: {
          if ("layout/activity_parcela_ficha_0".equals(tag)) {
            return new ActivityParcelaFichaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parcela_ficha is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTAFISCALELETRONICAFICHAPRINCIPALFRAGMENT: {
          if ("layout/nota_fiscal_eletronica_ficha_principal_fragment_0".equals(tag)) {
            return new NotaFiscalEletronicaFichaPrincipalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nota_fiscal_eletronica_ficha_principal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTAFISCALELETRONICAFICHARESUMOFRAGMENT: {
          if ("layout/nota_fiscal_eletronica_ficha_resumo_fragment_0".equals(tag)) {
            return new NotaFiscalEletronicaFichaResumoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nota_fiscal_eletronica_ficha_resumo_fragment is invalid. Received: " + tag);
        }
        // Last case of the switch. A key without a label would leave the switch here and reach
        // return null.
        case  LAYOUT_NOTAFISCALELETRONICAFICHATRANSPORTEFRAGMENT: {
          if ("layout/nota_fiscal_eletronica_ficha_transporte_fragment_0".equals(tag)) {
            return new NotaFiscalEletronicaFichaTransporteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nota_fiscal_eletronica_ficha_transporte_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the key is 0, meaning layoutId was never put into
    // INTERNAL_LAYOUT_ID_LOOKUP, because every registered key has a case that returns or throws.
    return null;
  }

  /**
   * The array form always returns null, so a request that passes several root views never gets a
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root.
    return null;
  }

  /**
   * The reverse of the tag check: turns a root tag such as "layout/activity_main_0" into
   * R.layout.activity_main. A null tag and a tag with no entry both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap accepts null keys, so this explicit check is what pins the null case to 0, rather
    // than relying on the map having no null entry.
    if (tag == null) {
      return 0;
    }
    // This access is the first use of InnerLayoutIdLookup, so its table is built on the first
    // getLayoutId call, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly while it is null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id back to its name: 58 gives "viewModel" and 1 gives "adicionais". An id
   * with no entry gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and runs its static block; later calls only
    // read the finished table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call. The base-adapters mapper from the data-binding
   * library goes in it, so a caller that merges mappers can resolve that mapper's layouts and ids
   * as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; no mapper object is shared between calls here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR-id-to-name table. Because it is a separate nested class, its static block
   * runs on the first convertBrIdToString call instead of when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * 11 is only an initial capacity; SparseArray grows to hold the 19 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Each put must use the same number as the matching BR constant. A number that differs from
      // BR would make convertBrIdToString return the wrong name or null for that variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "adicionais");
      sKeys.put(2, "adicional");
      sKeys.put(4, "cardapio");
      sKeys.put(7, "comissao");
      sKeys.put(8, "componente");
      sKeys.put(17, "estoque");
      sKeys.put(28, "itemMapaMesa");
      sKeys.put(29, "itemPagamento");
      sKeys.put(30, "itens");
      sKeys.put(32, "lote");
      sKeys.put(34, "modulo");
      sKeys.put(37, "opcaoExcluir");
      sKeys.put(44, "produto");
      sKeys.put(50, "subTitulo");
      sKeys.put(51, "subTotal");
      sKeys.put(54, "titulo");
      sKeys.put(55, "total");
      // 58 is the highest id here; SparseArray keeps keys sorted, so this put order does not
      // affect lookups.
      sKeys.put(58, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is initialised
   * lazily on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full root tags, including the "layout/" prefix and "_0" suffix, exactly as
     * getDataBinder compares them. A tag that differs in any character gives 0 from getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each value is the R.layout resource id, not the private LAYOUT_ key, so a getLayoutId
      // result can be passed straight back as the layoutId of getDataBinder. Insertion order has
      // no effect on HashMap lookups.
      sKeys.put("layout/activity_sync_0", br.com.zendenex.mobile.R.layout.activity_sync);
      sKeys.put("layout/activity_splash_0", br.com.zendenex.mobile.R.layout.activity_splash);
      sKeys.put("layout/activity_main_0", br.com.zendenex.mobile.R.layout.activity_main);
      sKeys.put("layout/activity_dev_log_0", br.com.zendenex.mobile.R.layout.activity_dev_log);
      sKeys.put("layout/layout_teclado_numerico_decimal_0", br.com.zendenex.mobile.R.layout.layout_teclado_numerico_decimal);
      sKeys.put("layout/layout_teclado_numerico_0", br.com.zendenex.mobile.R.layout.layout_teclado_numerico);
      sKeys.put("layout/activity_endereco_servidor_0", br.com.zendenex.mobile.R.layout.activity_endereco_servidor);
      sKeys.put("layout/activity_mapa_mesas_0", br.com.zendenex.mobile.R.layout.activity_mapa_mesas);
      sKeys.put("layout/activity_mapa_mesas_importar_0", br.com.zendenex.mobile.R.layout.activity_mapa_mesas_importar);
      sKeys.put("layout/cabecalho_itens_content_0", br.com.zendenex.mobile.R.layout.cabecalho_itens_content);
      sKeys.put("layout/conferencia_totais_content_0", br.com.zendenex.mobile.R.layout.conferencia_totais_content);
      sKeys.put("layout/layout_mapa_mesa_conta_0", br.com.zendenex.mobile.R.layout.layout_mapa_mesa_conta);
      sKeys.put("layout/layout_modulo_0", br.com.zendenex.mobile.R.layout.layout_modulo);
      sKeys.put("layout/view_header_0", br.com.zendenex.mobile.R.layout.view_header);
      sKeys.put("layout/ponto_venda_finalizacao_fragment_0", br.com.zendenex.mobile.R.layout.ponto_venda_finalizacao_fragment);
      sKeys.put("layout/cardapio_grupos_fragment_0", br.com.zendenex.mobile.R.layout.cardapio_grupos_fragment);
      sKeys.put("layout/activity_ponto_venda_0", br.com.zendenex.mobile.R.layout.activity_ponto_venda);
      sKeys.put("layout/layout_item_pagamento_0", br.com.zendenex.mobile.R.layout.layout_item_pagamento);
      sKeys.put("layout/layout_item_lote_0", br.com.zendenex.mobile.R.layout.layout_item_lote);
      sKeys.put("layout/layout_estoque_item_lote_0", br.com.zendenex.mobile.R.layout.layout_estoque_item_lote);
      sKeys.put("layout/ponto_venda_cardapios_fragment_0", br.com.zendenex.mobile.R.layout.ponto_venda_cardapios_fragment);
      sKeys.put("layout/ponto_venda_menu_rapido_cardapios_fragment_0", br.com.zendenex.mobile.R.layout.ponto_venda_menu_rapido_cardapios_fragment);
      sKeys.put("layout/atendimento_cardapio_layout_0", br.com.zendenex.mobile.R.layout.atendimento_cardapio_layout);
      sKeys.put("layout/menu_rapido_cardapio_layout_0", br.com.zendenex.mobile.R.layout.menu_rapido_cardapio_layout);
      sKeys.put("layout/menu_rapido_grupo_layout_0", br.com.zendenex.mobile.R.layout.menu_rapido_grupo_layout);
      sKeys.put("layout/menu_rapido_produto_layout_0", br.com.zendenex.mobile.R.layout.menu_rapido_produto_layout);
      sKeys.put("layout/atendimento_item_pedido_layout_0", br.com.zendenex.mobile.R.layout.atendimento_item_pedido_layout);
      sKeys.put("layout/layout_item_componente_removido_0", br.com.zendenex.mobile.R.layout.layout_item_componente_removido);
      sKeys.put("layout/layout_item_adicional_resumo_0", br.com.zendenex.mobile.R.layout.layout_item_adicional_resumo);
      sKeys.put("layout/cardapio_grupo_layout_0", br.com.zendenex.mobile.R.layout.cardapio_grupo_layout);
      sKeys.put("layout/grupos_produto_layout_0", br.com.zendenex.mobile.R.layout.grupos_produto_layout);
      sKeys.put("layout/atendimento_componente_layout_0", br.com.zendenex.mobile.R.layout.atendimento_componente_layout);
      sKeys.put("layout/ponto_venda_pagamento_fragment_0", br.com.zendenex.mobile.R.layout.ponto_venda_pagamento_fragment);
      sKeys.put("layout/ponto_venda_totalizacao_0", br.com.zendenex.mobile.R.layout.ponto_venda_totalizacao);
      sKeys.put("layout/activity_ordenar_banner_0", br.com.zendenex.mobile.R.layout.activity_ordenar_banner);
      sKeys.put("layout/banner1_fragment_0", br.com.zendenex.mobile.R.layout.banner1_fragment);
      sKeys.put("layout/banner2_fragment_0", br.com.zendenex.mobile.R.layout.banner2_fragment);
      // Round-trip example: getLayoutId("layout/banner3_fragment_0") returns
      // R.layout.banner3_fragment. getDataBinder turns that into key 1204 and, with the same tag
      // on the view, builds a Banner3FragmentBindingImpl.
      sKeys.put("layout/banner3_fragment_0", br.com.zendenex.mobile.R.layout.banner3_fragment);
      sKeys.put("layout/banner4_fragment_0", br.com.zendenex.mobile.R.layout.banner4_fragment);
      sKeys.put("layout/banner6_fragment_0", br.com.zendenex.mobile.R.layout.banner6_fragment);
      sKeys.put("layout/banner9_fragment_0", br.com.zendenex.mobile.R.layout.banner9_fragment);
      sKeys.put("layout/banner10_fragment_0", br.com.zendenex.mobile.R.layout.banner10_fragment);
      sKeys.put("layout/banner11_fragment_0", br.com.zendenex.mobile.R.layout.banner11_fragment);
      sKeys.put("layout/banner_personalizado_fragment_0", br.com.zendenex.mobile.R.layout.banner_personalizado_fragment);
      sKeys.put("layout/criar_layout_fragment_0", br.com.zendenex.mobile.R.layout.criar_layout_fragment);
      sKeys.put("layout/editar_banner_deletar_fragment_0", br.com.zendenex.mobile.R.layout.editar_banner_deletar_fragment);
      sKeys.put("layout/pedido_venda_pagamento_fragment_0", br.com.zendenex.mobile.R.layout.pedido_venda_pagamento_fragment);
      sKeys.put("layout/ordem_servico_totais_fragment_0", br.com.zendenex.mobile.R.layout.ordem_servico_totais_fragment);
      sKeys.put("layout/layout_item_bico_0", br.com.zendenex.mobile.R.layout.layout_item_bico);
      sKeys.put("layout/activity_movimentacoes_lista_0", br.com.zendenex.mobile.R.layout.activity_movimentacoes_lista);
      sKeys.put("layout/activity_tabela_preco_lista_0", br.com.zendenex.mobile.R.layout.activity_tabela_preco_lista);
      sKeys.put("layout/activity_parcela_ficha_0", br.com.zendenex.mobile.R.layout.activity_parcela_ficha);
      sKeys.put("layout/activity_clientes_lista_0", br.com.zendenex.mobile.R.layout.activity_clientes_lista);
      sKeys.put("layout/activity_gerador_etiqueta_0", br.com.zendenex.mobile.R.layout.activity_gerador_etiqueta);
      sKeys.put("layout/activity_etiqueta_ficha_0", br.com.zendenex.mobile.R.layout.activity_etiqueta_ficha);
      sKeys.put("layout/pre_visualizacao_etiqueta_fragment_0", br.com.zendenex.mobile.R.layout.pre_visualizacao_etiqueta_fragment);
      sKeys.put("layout/editar_criar_campo_fragment_0", br.com.zendenex.mobile.R.layout.editar_criar_campo_fragment);
      sKeys.put("layout/activity_etiquetas_lista_0", br.com.zendenex.mobile.R.layout.activity_etiquetas_lista);
      sKeys.put("layout/layout_cliente_0", br.com.zendenex.mobile.R.layout.layout_cliente);
      sKeys.put("layout/activity_localidades_0", br.com.zendenex.mobile.R.layout.activity_localidades);
      sKeys.put("layout/layout_estado_0", br.com.zendenex.mobile.R.layout.layout_estado);
      sKeys.put("layout/layout_municipio_0", br.com.zendenex.mobile.R.layout.layout_municipio);
      sKeys.put("layout/layout_item_conta_0", br.com.zendenex.mobile.R.layout.layout_item_conta);
      sKeys.put("layout/layout_contas_list_view_0", br.com.zendenex.mobile.R.layout.layout_contas_list_view);
      // If a tag string is repeated, a later put replaces the earlier value. Each tag appears once
      // in this block.
      sKeys.put("layout/activity_produto_servico_ficha_0", br.com.zendenex.mobile.R.layout.activity_produto_servico_ficha);
    }
  }
}
