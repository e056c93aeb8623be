package br.com.zendenex.mobile.ui.banners;

/**
 * What a multi-product banner shows for one product: its description, unit and price, as text.
 */
public class BannerData {
    private final String produto;
    private final String unidadeMedida;
    private final String preco;

    public BannerData(String produto, String unidadeMedida, String preco) {
        this.produto = produto;
        this.unidadeMedida = unidadeMedida;
        this.preco = preco;
    }

    public String getProduto() {
        return produto;
    }

    public String getUnidadeMedida() {
        return unidadeMedida;
    }

    public String getPreco() {
        return preco;
    }
}
