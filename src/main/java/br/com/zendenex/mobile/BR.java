/*
 * Fixed integer ids for the data-binding variables; the mapper's InnerBrLookup turns these numbers
 * back into names for convertBrIdToString. The numbers are sparse, with gaps such as 3 or 5 that
 * no variable here uses, so they cannot be derived from one another and each must stay unique.
 */
package br.com.zendenex.mobile;

/**
 * Ids of the data-binding variables (the numbers that the checked-in *BindingImpl classes use).
 */
public class BR {
  public static final int _all = 0;

  public static final int adicionais = 1;

  public static final int adicional = 2;

  public static final int cardapio = 4;

  public static final int comissao = 7;

  public static final int componente = 8;

  public static final int conta = 9;

  public static final int estoque = 17;

  public static final int itemMapaMesa = 28;

  public static final int itemPagamento = 29;

  public static final int itens = 30;

  public static final int lote = 32;

  public static final int modulo = 34;

  public static final int opcaoExcluir = 37;

  public static final int produto = 44;

  public static final int subTitulo = 50;

  public static final int subTotal = 51;

  public static final int titulo = 54;

  public static final int total = 55;

  public static final int viewModel = 58;
}
