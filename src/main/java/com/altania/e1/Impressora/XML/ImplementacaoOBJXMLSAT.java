/*
 * Turns a SAT fiscal receipt (CF-e) XML into a flat set of strings, product lines and payments,
 * and lays out product lines as fixed-width text for printing. The constructor hands the raw bytes
 * to the parent, whose getValue, getProp and getList lookups take pipe-separated element paths.
 * ConstruirObj drives PreencheOBJ through numbered steps, and each step copies one field or one
 * list into this object. The getters only read those fields, so they return the initial empty
 * strings and empty lists until ConstruirObj has run. TradutorXMLSAT is a separate static helper
 * that resolves a file path, base64 text or QR-code payload into the XML text.
 */
package com.altania.e1.Impressora.XML;

import com.altania.e1.Impressora.Utilidades.Utilidades;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ImplementacaoOBJXMLSAT extends ImplementacaoOBJXML implements InterfaceOBJXMLSAT{

    /**
     * Scratch holder for the payment being built in step 22. It is set to a new object for each MP
     * element and cleared once that object is in the pagamentos list.
     */
    private ImplementacaoOBJXML.infoPag pagamento;
    /**
     * Same scratch role for step 15. Each det element gets a fresh product, which is added to
     * produtos, and then this field is reset to null.
     */
    private ImplementacaoOBJPRODUTOXMLSAT produto;
    /**
     * Document-level totals from total/ICMSTot, filled by steps 16 to 18 of PreencheOBJ.
     */
    private String vProd = "", valorOutras = "", valorDesc = "";
    private String nomeFantasia = "";
    private String razaoSocial = "";
    private String endereco = "";
    private String CNPJ = "";
    private String IE = "";
    private String IM = "";
    private String numSerieSAT = "";
    /**
     * Holds dEmi followed directly by hEmi with no separator, because step 10 appends the time to
     * what step 9 stored.
     */
    private String dtHrEmissao = "";
    private String numDoc = "";
    private String codigoBarras = "";
    private String codQRCode = "";
    private String docDest = "";
    /**
     * The CPF without punctuation, or the CNPJ when no CPF is present, set in step 29. docDest
     * holds the same number with punctuation from step 13.
     */
    private String docDestRaw = "";
    private String nomeDest = "";
    private String endDest = "";
    private String signAC = "";
    private String CNPJSH = "";
    /**
     * Filled only by step 15 and never cleared, so each det element adds one entry per
     * ConstruirObj call.
     */
    private final ArrayList<ImplementacaoOBJPRODUTOXMLSAT> produtos = new ArrayList<>();
    /**
     * Filled only by step 22, one entry per MP element in document order, and never cleared.
     */
    private final ArrayList<ImplementacaoOBJXML.infoPag> pagamentos = new ArrayList<>();
    /**
     * Set twice during ConstruirObj. Step 11 stores the infCFe Id without "CFe", and step 21 later
     * replaces it with total/vCFe, so after a full run it holds the total.
     */
    private String valorCfe = "";
    private String vDescSubtot = "";
    private String vAcresSubtot = "";
    private String vTroco = "";
    private String xCampo = "";
    private String xTexto = "";
    private String infCpl = "";
    private String vCFeLei12741 = "";
    private final ArrayList<String> listaTAGCabecalho = new ArrayList<>();
    private final ArrayList<String> listaTAGRodape = new ArrayList<>();
    private final ArrayList<String> listaTAGCorpo = new ArrayList<>();
    private final ArrayList<String> listaTAGOutros = new ArrayList<>();

    /**
     * The parent receives the raw document bytes; no field here is read from them until
     * ConstruirObj is called.
     */
    public ImplementacaoOBJXMLSAT(byte[] dados) {

        super(dados);

    }

    //Sem efeito: os produtos são preenchidos em PreencheOBJ
    @Override
    public void SetProdutos(ImplementacaoOBJPRODUTOXMLSAT novoProduto){

    }

    //funcoes para obter valores do OBJ
    @Override
    public String GetNomeFantasia(){
        return nomeFantasia;
    }

    @Override
    public String GetRazaoSocial(){
        return razaoSocial;
    }

    @Override
    public String GetEndereco(){
        return endereco;
    }

    @Override
    public String GetCNPJ(){
        return CNPJ;
    }

    @Override
    public String GetIE(){
        return IE;
    }

    @Override
    public String GetIM(){
        return IM;
    }

    @Override
    public String GetNumSerieSAT(){
        return numSerieSAT;
    }

    /**
     * Step 10 reads this back to append the emission time to the stored date.
     */
    @Override
    public String GetDtHrEmissao(){
        return dtHrEmissao;
    }

    @Override
    public String GetNumDoc(){
        return numDoc;
    }

    @Override
    public String GetCodigoBarras(){
        return codigoBarras;
    }

    @Override
    public String GetCodQRCode(){
        return codQRCode;
    }

    @Override
    public String GetDocDest(){
        return docDest;
    }
    
    @Override
    public String GetDocDestRaw(){
        return docDestRaw;
    }

    @Override
    public String GetNomeDest(){
        return nomeDest;
    }
    
    /**
     * Returns the field itself, so changes a caller makes to the list are seen by this object and
     * by later callers.
     */
    @Override
    public ArrayList<ImplementacaoOBJPRODUTOXMLSAT> GetProdutos(){
        return produtos;
    }

    @Override
    public ArrayList<ImplementacaoOBJXML.infoPag> GetPagamentos(){
        return pagamentos;
    }

    /**
     * Before step 21 runs this returns the Id-derived text from step 11; after it, the document
     * total.
     */
    @Override
    public String GetValorCfe(){
        return valorCfe;
    }

    @Override
    public String GetVDescSubtot(){
        return vDescSubtot;
    }

    @Override
    public String GetVAcresSubtot(){
        return vAcresSubtot;
    }

    @Override
    public String GetVTroco(){
        return vTroco;
    }

    @Override
    public String GetXCampo(){
        return xCampo;
    }

    @Override
    public String GetXTexto(){
        return xTexto;
    }

    @Override
    public String GetInfCpl(){
        return infCpl;
    }

    @Override
    public String GetVCFeLei12741(){
        return vCFeLei12741;
    }

    @Override
    public String GetEndDest(){
        return endDest;
    }

    @Override
    public String GetSignAC(){
        return signAC;
    }

    @Override
    public String GetCNPJSH(){
        return CNPJSH;
    }

    @Override
    public String GetVDesc() {
        return valorDesc;
    }
    
    @Override
    public String GetVOutras() {
        return valorOutras;
    }
    
    @Override
    public String GetVProd() {
        return vProd;
    }

    //funcoes para fixar valores ao OBJ
    @Override
    public void SetNomeFantasia(String nomeFantasia){
        this.nomeFantasia = nomeFantasia;
    }

    @Override
    public void SetRazaoSocial(String razaoSocial){
        this.razaoSocial = razaoSocial;
    }

    @Override
    public void SetEndereco(String endereco){
        this.endereco = endereco;
    }

    @Override
    public void SetCNPJ(String CNPJ){
        this.CNPJ = CNPJ;
    }

    @Override
    public void SetIE(String IE){
        this.IE = IE;
    }

    @Override
    public void SetIM(String IM){
        this.IM = IM;
    }

    @Override
    public void SetNumSerieSAT(String numSerieSAT){
        this.numSerieSAT = numSerieSAT;
    }

    @Override
    public void SetDtHrEmissao(String dtHrEmissao){
        this.dtHrEmissao = dtHrEmissao;
    }

    @Override
    public void SetNumDoc(String numDoc){
        this.numDoc = numDoc;
    }

    @Override
    public void SetCodigoBarras(String codigoBarras){
        this.codigoBarras = codigoBarras;
    }

    @Override
    public void SetCodQRCode(String codQRCode){
        this.codQRCode = codQRCode;
    }

    @Override
    public void SetDocDest(String docDest){
        this.docDest = docDest;
    }

    @Override
    public void SetDocDestRaw(String docDestRaw){
        this.docDestRaw = docDestRaw;
    }
    
    @Override
    public void SetNomeDest(String nomeDest){
        this.nomeDest = nomeDest;
    }

    /**
     * Called by both step 11 and step 21; the later call wins.
     */
    @Override
    public void SetValorCfe(String valorCfe){
        this.valorCfe = valorCfe;
    }

    @Override
    public void SetVDescSubtot(String vDescSubtot){
        this.vDescSubtot = vDescSubtot;
    }

    @Override
    public void SetVAcresSubtot(String vAcresSubtot){
        this.vAcresSubtot = vAcresSubtot;
    }

    @Override
    public void SetVTroco(String vTroco){
        this.vTroco = vTroco;
    }

    @Override
    public void SetXCampo(String xCampo){
        this.xCampo = xCampo;
    }

    @Override
    public void SetXTexto(String xTexto){
        this.xTexto = xTexto;
    }

    @Override
    public void SetInfCpl(String infCpl){
        this.infCpl = infCpl;
    }

    @Override
    public void SetVCFeLei12741(String vCFeLei12741){
        this.vCFeLei12741 = vCFeLei12741;
    }

    @Override
    public void SetEndDest(String endDest){
        this.endDest = endDest;
    }

    @Override
    public void SetSignAC(String signAC){
        this.signAC = signAC;
    }

    @Override
    public void SetCNPJSH(String CNPJSH){
        this.CNPJSH = CNPJSH;
    }

    @Override
    public void SetVDesc(String vDesc) {
        this.valorDesc = vDesc;
    }
    
    @Override
    public void SetVOutras(String vOutras) {
        this.valorOutras = vOutras;
    }

    @Override
    public void SetVProd(String vProd) {
        this.vProd = vProd;
    }

    // Essa função percorre a classe, para cada item chama a segunda função que
    // trata os dados.
    @Override
    public boolean ConstruirObj(){

        //Declaração de variáveis
        boolean continuar = true;

        //instrução de repetição para definir qual função será chamada
        int indice = 0;
        // Step indices start at 0 and rise by one. The loop stops at the first index PreencheOBJ
        // rejects, which is 31, the first value with no case. Calling this twice appends all
        // products and payments again, since those lists are only ever added to.
        while(continuar) {
            continuar = PreencheOBJ(indice);
            indice++;
        }

        // The result is true whatever the XML held; a missing element only leaves the matching
        // field as the lookup returned it.
        return true;

    }

    //Essa funcao irá atribuir valores a classe utilizando a estrutura switch case
    //para uma melhor organização (Más organização no XML)
    @Override
    public boolean PreencheOBJ(int caso){

        //Declaração de variáveis
        String codigoPagamentoName = "";
        // Used only by step 15 to hold the det elements.
        NodeList list;

        // Each case number is one step. Every known step returns true so the loop in ConstruirObj
        // keeps going, and only the default returns false. Step 2 leaves with break instead and
        // reaches the final return true.
        switch (caso) {
            case 0:
                // Coleta e atribui o NomeFantasia a classe XML
                SetNomeFantasia(getValue("CFe|infCFe|emit|xFant"));
                return true;
            case 1:
                // Coleta e atribui o RazaoSocial a classe XML
                SetRazaoSocial(getValue("CFe|infCFe|emit|xNome"));
                return true;
            case 2:
                // Coleta e atribui o Endereco a classe XML

                String endereco = getValue("CFe|infCFe|emit|enderEmit|xLgr") + " " +
                        getValue("CFe|infCFe|emit|enderEmit|nro") + " " +
                        getValue("CFe|infCFe|emit|enderEmit|xCpl") + " " +
                        getValue("CFe|infCFe|emit|enderEmit|xBairro") + " " +
                        getValue("CFe|infCFe|emit|enderEmit|xMun");
                // Street, number, complement, district and city are joined with single spaces, so
                // an empty part leaves a double space inside the text. The text ObtemUF returns
                // for the numeric cUF code is appended; if cUF is not an integer, the stack trace
                // is printed and the address is kept without it.
                try {
                    endereco += " " + ObtemUF(Integer.parseInt(getValue("CFe|infCFe|ide|cUF")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // trim only removes the space left at either end when the first or last part is
                // empty.
                SetEndereco(endereco.trim());
                // Uses break rather than return; control falls to the return true after the
                // switch.
                break;
            case 3:
                // Coleta e atribui o CNPJ a classe XML
                SetCNPJ(getValue("CFe|infCFe|emit|CNPJ"));
                return true;
            case 4:
                // Coleta e atribui o IE a classe XML
                SetIE(getValue("CFe|infCFe|emit|IE"));
                return true;
            case 5:
                // Coleta e atribui o IM a classe XML
                SetIM(getValue("CFe|infCFe|emit|IM"));
                return true;
            case 6:
                // Coleta e atribui o CNPJSH a classe XML
                SetCNPJSH(getValue("CFe|infCFe|ide|CNPJ"));
                return true;
            case 7:
                // Coleta e atribui o signAC a classe XML
                SetSignAC(getValue("CFe|infCFe|ide|signAC"));
                return true;
            case 8:
                // Coleta e atribui o numSerieSAT a classe XML
                SetNumSerieSAT(getValue("CFe|infCFe|ide|nserieSAT"));
                return true;
            case 9:
                // Coleta e atribui o dtHrEmissao a classe XML
                SetDtHrEmissao(getValue("CFe|infCFe|ide|dEmi"));
                return true;
            // Must run after step 9, because the time is appended to the date already stored.
            case 10:
                // Coleta e atribui o dtHrEmissao a classe XML
                SetDtHrEmissao(GetDtHrEmissao() + getValue("CFe|infCFe|ide|hEmi"));
                return true;
            case 11:
                // Coleta e atribui o codigoBarras a classe XML
                String idCfe = getProp("CFe|infCFe|Id").replace("CFe", "");
                SetValorCfe(idCfe);
                SetCodigoBarras(idCfe);
                return true;
            case 12:
                SetNumDoc(getValue("CFe|infCFe|ide|nCFe"));
                return true;
            case 13:
                // Coleta e atribui o docDest a classe XML
                String cpf = getValue("CFe|infCFe|dest|CPF");
                String documento;
                // The CPF wins when present; the CNPJ is looked up only when the CPF is empty. An
                // empty CNPJ leaves the document empty, with no punctuation.
                if (cpf.isEmpty()) {
                    documento = getValue("CFe|infCFe|dest|CNPJ");
                    if (!documento.isEmpty()) {
                        // Each insertion index counts the separators already added. For
                        // 12345678000190, '.' at 2 gives 12.345678000190, '.' at 6 gives
                        // 12.345.678000190, '/' at 10 gives 12.345.678/000190 and '-' at 15 gives
                        // 12.345.678/0001-90.
                        documento = Utilidades.insert(
                            Utilidades.insert(
                                Utilidades.insert(
                                    Utilidades.insert(documento, 2, "."),
                                          6, "."),
                                      10, "/"),
                                  15, "-");
                    }
                } else {
                    // Same scheme for an 11-digit CPF: 12345678901 becomes 123.45678901, then
                    // 123.456.78901, then 123.456.789-01.
                    documento = Utilidades.insert(Utilidades.insert(
                            Utilidades.insert(cpf, 3, "."),
                            7, "."),
                        11, "-");
                }
                SetDocDest(documento);
                return true;
            case 14:
                SetNomeDest(getValue("CFe|infCFe|dest|xNome"));
                return true;
            case 15:
                // Coleta os dados dos produtos e coloca num obj de array
                list = getList("CFe|infCFe|det");
                if (list != null) {
                    int length = list.getLength();
                    Node cProd;
                    Node xProd;
                    Node qCom;
                    Node uCom;
                    Node vUnCom;
                    Node vProd;
                    Node vDesc;
                    Node vOutro;
                    Node vRatDesc;
                    Node vRatAcr;
                    Node vItem12741;
                    // Declared outside the loop, but it is reassigned whenever imposto exists and
                    // only read inside the imposto block. A value from an earlier item is
                    // therefore never used.
                    Node issqn = null;
                    Node vDeducISSQN;
                    Node vBC;
                    Node itemDet;

                    // Products are added in det order. A child element's value is copied only when
                    // the element exists and its first child is a text node; otherwise the product
                    // keeps what its own constructor set.
                    for (int indice = 0; indice < length; indice++) {
                        itemDet = list.item(indice);
                        produto = new ImplementacaoOBJPRODUTOXMLSAT();
                        Node prod;
                        Node imposto;

                        // prod and imposto are looked up separately, so an item missing one still
                        // gets the fields of the other.
                        prod = Utilidades.namedItem(itemDet, "prod", false);
                        imposto = Utilidades.namedItem(itemDet, "imposto", false);
                        if (imposto != null) {
                            issqn = Utilidades.namedItem(imposto, "ISSQN", false);
                        }

                        if (prod != null) {
                            cProd = Utilidades.namedItem(prod, "cProd", false);
                            if (cProd != null && cProd.hasChildNodes() && cProd.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetCodProduto(cProd.getFirstChild().getNodeValue());
                            }
                            xProd = Utilidades.namedItem(prod, "xProd", false);
                            if (xProd != null && xProd.hasChildNodes() && xProd.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetDescricao(xProd.getFirstChild().getNodeValue());
                            }
                            qCom = Utilidades.namedItem(prod, "qCom", false);
                            if (qCom != null && qCom.hasChildNodes() && qCom.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetQTD(qCom.getFirstChild().getNodeValue());
                            }
                            uCom = Utilidades.namedItem(prod, "uCom", false);
                            if (uCom != null && uCom.hasChildNodes() && uCom.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetUnidadeMed(uCom.getFirstChild().getNodeValue());
                            }
                            vUnCom = Utilidades.namedItem(prod, "vUnCom", false);
                            if (vUnCom != null && vUnCom.hasChildNodes() && vUnCom.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetValorUnit(vUnCom.getFirstChild().getNodeValue());
                            }
                            vProd = Utilidades.namedItem(prod, "vProd", false);
                            if (vProd != null && vProd.hasChildNodes() && vProd.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetValorBrutoProduto(vProd.getFirstChild().getNodeValue());
                            }
                            vDesc = Utilidades.namedItem(prod, "vDesc", false);
                            if (vDesc != null && vDesc.hasChildNodes() && vDesc.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetVDescProd(vDesc.getFirstChild().getNodeValue());
                            }
                            vOutro = Utilidades.namedItem(prod, "vOutro", false);
                            if (vOutro != null && vOutro.hasChildNodes() && vOutro.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetVOutrosProd(vOutro.getFirstChild().getNodeValue());
                            }
                            vRatDesc = Utilidades.namedItem(prod, "vRatDesc", false);
                            if (vRatDesc != null && vRatDesc.hasChildNodes() && vRatDesc.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetVRatDesc(vRatDesc.getFirstChild().getNodeValue());
                            }
                            vRatAcr = Utilidades.namedItem(prod, "vRatAcr", false);
                            if (vRatAcr != null && vRatAcr.hasChildNodes() && vRatAcr.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetVRatAcr(vRatAcr.getFirstChild().getNodeValue());
                            }
                        }
                        if (imposto != null) {
                            vItem12741 = Utilidades.namedItem(imposto, "vItem12741", false);
                            if (vItem12741 != null && vItem12741.hasChildNodes() && vItem12741.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                produto.SetValorAproxTributos(vItem12741.getFirstChild().getNodeValue());
                            }
                            // The ISSQN deduction and base values are read only when that group is
                            // present under imposto.
                            if (issqn != null) {
                                vDeducISSQN = Utilidades.namedItem(issqn, "vDeducISSQN", false);
                                if (vDeducISSQN != null && vDeducISSQN.hasChildNodes() && vDeducISSQN.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                    produto.SetVDeducISSQN(vDeducISSQN.getFirstChild().getNodeValue());
                                }
                                vBC = Utilidades.namedItem(issqn, "vBC", false);
                                if (vBC != null && vBC.hasChildNodes() && vBC.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                    produto.SetVBC(vBC.getFirstChild().getNodeValue());

                                }
                            }
                        }
                        // nItem comes from the det element's attribute, not the loop index, so
                        // numbering follows the document.
                        produto.SetNItem(Utilidades.attribute(itemDet, "nItem"));
                        produtos.add(produto);
                        // Clearing the scratch field keeps it from pointing at a product that
                        // already lives in the list.
                        produto = null;
                    }
                }
                return true;
            case 16:
                SetVDesc(getValue("CFe|infCFe|total|ICMSTot|vDesc"));
                return true;
            case 17:
                SetVOutras(getValue("CFe|infCFe|total|ICMSTot|vOutro"));
                return true;
            case 18:
                SetVProd(getValue("CFe|infCFe|total|ICMSTot|vProd"));
                return true;
            case 19:
                SetVDescSubtot(getValue("CFe|infCFe|total|DescAcrEntr|vDescSubtot"));
                return true;
            case 20:
                SetVAcresSubtot(getValue("CFe|infCFe|total|DescAcrEntr|vAcresSubtot"));
                return true;
            case 21:
                // Overwrites the value step 11 put in valorCfe. Moving this step before step 11
                // would leave the Id text there instead.
                SetValorCfe(getValue("CFe|infCFe|total|vCFe"));
                return true;
            case 22:
                // Each MP element becomes one payment, including ones with no cMP or vMP.
                NodeList mps = getList("CFe|infCFe|pgto|MP");
                if (mps != null) {
                    Node mp;
                    Node cMPNode;
                    Node vMPNode;
                    int indiceMP = 0;
                    int codigoMP = 0;
                    while (indiceMP < mps.getLength()) {
                        mp = mps.item(indiceMP);
                        // Both are reset per element, so a code or name from the previous payment
                        // cannot carry over.
                        codigoMP = 0;
                        codigoPagamentoName = "";
                        cMPNode = Utilidades.namedItem(mp, "cMP", false);
                        vMPNode = Utilidades.namedItem(mp, "vMP", false);
                        if (cMPNode != null && cMPNode.hasChildNodes() && cMPNode.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            // A non-numeric cMP prints a stack trace and leaves codigoMP at 0,
                            // which matches no case below.
                            try {
                                codigoMP = Integer.parseInt(cMPNode.getFirstChild().getNodeValue());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Maps the numeric payment code to its label. Any code without a case,
                        // such as 0 or 6, leaves meioPgto as the empty string.
                        switch (codigoMP) {
                            case 1: codigoPagamentoName = "Dinheiro";
                                break;
                            case 2: codigoPagamentoName = "Cheque";
                                break;
                            case 3: codigoPagamentoName = "Cartão de Crédito";
                                break;
                            case 4: codigoPagamentoName = "Cartão de Débito";
                                break;
                            case 5: codigoPagamentoName = "Cartão da Loja (Private Label), Crediário Digital, Outros Crediários";
                                break;
                            case 10: codigoPagamentoName = "Vale Alimentação";
                                break;
                            case 11: codigoPagamentoName = "Vale Refeição";
                                break;
                            case 12: codigoPagamentoName = "Vale Presente";
                                break;
                            case 13: codigoPagamentoName = "Vale Combustível";
                                break;
                            case 14: codigoPagamentoName = "Duplicata Mercantil";
                                break;
                            case 15: codigoPagamentoName = "Boleto Bancário";
                                break;
                            case 16: codigoPagamentoName = "Deposito Bancário";
                                break;
                            case 17: codigoPagamentoName = "Pagamento instantâneo(PIX) - Dinâmico";
                                break;
                            case 18: codigoPagamentoName = "Transferência bancária, Carteira Digital";
                                break;
                            case 19: codigoPagamentoName = "Programa de Fidelidade, Cashback, Crédito Virtual";
                                break;
                            case 20: codigoPagamentoName = "Pagamento instantâneo(PIX) - Estático";
                                break;
                            case 21: codigoPagamentoName = "Crédito em loja";
                                break;
                            case 22: codigoPagamentoName = "Pagamento Eletrônico não informado - falha de hardware do sistema emissor";
                                break;
                            case 90: codigoPagamentoName = "Sem Pagamento";
                                break;
                            case 99: codigoPagamentoName = "Outros";
                                break;
                        }
                        pagamento = new ImplementacaoOBJXML.infoPag();
                        pagamento.meioPgto = codigoPagamentoName;
                        // valorPago is set only when vMP parses as a double, for example "25.90"
                        // gives 25.9; otherwise it keeps what infoPag was created with.
                        if (vMPNode != null && vMPNode.hasChildNodes() && vMPNode.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            try {
                                pagamento.valorPago = Double.parseDouble(vMPNode.getFirstChild().getNodeValue());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Added even when both name and value stay at their defaults, so the
                        // payment count equals the number of MP elements.
                        pagamentos.add(pagamento);
                        pagamento = null;
                        indiceMP++;
                    }
                }
                return true;
            case 23:
                SetVTroco(getValue("CFe|infCFe|pgto|vTroco"));
                return true;
            case 24:
                SetXCampo(getValue("CFe|infCFe|infAdic|obsFisco|xCampo"));
                return true;
            case 25:
                SetXTexto(getValue("CFe|infCFe|infAdic|obsFisco|xTexto"));
                return true;
            case 26:
                SetInfCpl(getValue("CFe|infCFe|infAdic|infCpl"));
                return true;
            case 27:
                SetVCFeLei12741(getValue("CFe|infCFe|total|vCFeLei12741"));
                return true;
            case 28:
                SetCodQRCode(getValue("CFe|infCFe|ide|assinaturaQRCODE"));
                return true;
            case 29:
                // Reuses the cpf variable declared in step 13, which is in scope because all cases
                // share the switch block. It must be assigned here, since each PreencheOBJ call
                // starts with fresh locals.
                cpf = getValue("CFe|infCFe|dest|CPF");
                // Same CPF-before-CNPJ choice as step 13, but the number is stored without
                // punctuation.
                SetDocDestRaw(cpf.isEmpty() ? getValue("CFe|infCFe|dest|CNPJ") : cpf);
                return true;
            case 30:
                // Delivery address, built like the issuer's in step 2, except that UF is read as
                // text from entrega instead of going through ObtemUF.
                SetEndDest((getValue("CFe|infCFe|entrega|xLgr") + " " +
                        getValue("CFe|infCFe|entrega|nro") + " " +
                        getValue("CFe|infCFe|entrega|xCpl") + " " +
                        getValue("CFe|infCFe|entrega|xBairro") + " " +
                        getValue("CFe|infCFe|entrega|xMun") + " " +
                        getValue("CFe|infCFe|entrega|UF")).trim());
                return true;
            // Any index past 30 ends the ConstruirObj loop.
            default:
                return false;
        }

        return true;
    }

    //Função para preencher uma linha de produto
    @Override
    public char[] PreencheLinhaProduto(ImplementacaoOBJPRODUTOXMLSAT produto, int caso, int limite) {
        // Builds "nItem code description qty unit X unit price", then pads it so the formatted
        // gross value is appended at the end of the last line of width limite.
        String op = produto.GetNItem() + " "
                + produto.GetCodProduto() + " "
                + produto.GetDescricao() + " "
                + produto.GetQTD() + " "
                + produto.GetUnidadeMed() + " X "
                + produto.GetValorUnit() ;
        // The space reserved for the value uses the length of the raw vProd text. With limite 48,
        // a 40-character op and vProd "12.50", tamanho is 45, so op is padded to 43 and the value
        // follows.
        double tamanho = op.length() + produto.GetValorBrutoProduto().length();
        if (tamanho < limite) { //escreve os valores na mesma linha, caso tenha caracteres sobrando
            op = Utilidades.leftJustified(op, limite - produto.GetValorBrutoProduto().length(), ' ', false);
        } else {//pula linha
            // When the text does not fit, the padding grows to whole lines. A 60-character op with
            // the same 5-character value gives tamanho 65 and ceil(65/48) = 2, so op is padded to
            // 2*48 - 5 = 91. A tamanho exactly equal to limite lands here but gives the same width
            // as the first branch, since ceil is 1.
            op = Utilidades.leftJustified(op, ((int) Math.ceil((double) tamanho / (double) limite)) * limite - produto.GetValorBrutoProduto().length(), ' ', false);
        }
        op += Utilidades.FormatarMoeda(produto.GetValorBrutoProduto());
        return op.toCharArray();
    }

    /**
     * Produces a fixed-width, left-aligned field. Null counts as empty, longer text keeps only its
     * first len characters, and shorter text gets trailing spaces, so padRight("KG", 3) gives "KG
     * ".
     */
    private String padRight(String s, int len) {
        if (s == null) s = "";
        if (s.length() > len) return s.substring(0, len);
        return String.format("%-" + len + "s", s);
    }

    /**
     * Right-aligned counterpart of padRight; longer text still keeps its leading characters.
     * padLeft("1.0000", 4) gives "1.00", and padLeft("12.50", 7) gives "  12.50".
     */
    private String padLeft(String s, int len) {
        if (s == null) s = "";
        if (s.length() > len) return s.substring(0, len);
        return String.format("%" + len + "s", s);
    }

    /**
     * Cuts to at most len characters and maps null to "", with no padding; callers pad afterwards.
     */
    private String truncate(String s, int len) {
        if (s == null) return "";
        if (s.length() <= len) return s;
        return s.substring(0, len);
    }

    /**
     * Lays out one product as seven fixed columns separated by single spaces, with widths chosen
     * from the printer width. A largura of zero or less falls back to 48. Every field is padded or
     * cut to exactly its width, so the line length is fixed within each branch.
     */
    public char[] PreencheLinhaProdutoM11(ImplementacaoOBJPRODUTOXMLSAT produto, int caso, int largura) {
        int w = largura > 0 ? largura : 48;
        // Width 3: item numbers up to 999 keep all their digits, and an empty one becomes spaces.
        String nItem = padLeft(produto.GetNItem(), 3);

        // Every branch overwrites these starting widths, except that the widest branch keeps
        // colUnit at 3 and colVu at 10.
        int colCode = 5;
        int colDesc;
        int colQty = 5;
        int colUnit = 3;
        int colVu = 10;
        int colVt = 7;

        // The column sum plus the 6 separating spaces is 71 columns here (72 or wider needed)
        // and 64 in the next branch (64 or wider needed).
        if (w >= 72) {
            colDesc = 25;
            colQty = 5;
            colCode = 7;
            colVt = 12;
        } else if (w >= 64) {
            colDesc = 22;
            colQty = 5;
            colCode = 6;
            colVu = 9;
            colVt = 10;
        } else {
            // 3+5+14+4+2+7+7 = 42, plus 6 spaces gives exactly 48, the default width.
            colDesc = 14;
            colQty = 4;
            colCode = 5;
            colUnit = 2;
            colVu = 7;
            colVt = 7;
        }

        // Code and description keep their leading characters, so a 30-character description in the
        // 14-column layout shows only its first 14.
        String code = padRight(truncate(produto.GetCodProduto(), colCode), colCode);
        String desc = padRight(truncate(produto.GetDescricao(), colDesc), colDesc);

        String qty = padLeft(produto.GetQTD(), colQty);
        String unit = padRight(produto.GetUnidadeMed(), colUnit);
        String vu = padLeft(produto.GetValorUnit(), colVu);
        // The total is formatted as currency before padding. If the result is wider than colVt,
        // padLeft keeps its leading characters and the trailing ones are lost.
        String vtStr = Utilidades.FormatarMoeda(produto.GetValorBrutoProduto());
        String vt = padLeft(vtStr, colVt);

        // Compose final string: N.ITEM CODIGO DESCRICAO QTDE UNIT VU VT
        String line = String.format("%s %s %s %s %s %s %s",
                nItem, code, desc, qty, unit, vu, vt);

        // Ensure length doesn't exceed width; if it does, truncate to width.
        if (line.length() > w) {
            // The columns add up to exactly 71, 64 or 48 characters, so this cut only happens in
            // the narrow layout when w is below 48. For example, w = 40 drops the last 8
            // characters: the space before the total and the total column.
            line = line.substring(0, w);
        }
        return line.toCharArray();
    }

    /**
     * Accepts a receipt in several forms and returns the CFe XML text. "path=" reads the named
     * file, "base64=" decodes the rest, and anything else is used as given; each failed check
     * below throws an Exception with a message.
     */
    public static String TradutorXMLSAT(final String entrada) throws Exception {
            String input = entrada;
            // replaceFirst takes a regular expression, but "path=" and "base64=" hold no special
            // characters, so only the leading prefix is removed.
            if (input.startsWith("path=")) {
                input = input.replaceFirst("path=", "");

                input = Utilidades.readFromFile(input);

            } else if (input.startsWith("base64=")) {
                input = input.replaceFirst("base64=", "");
                // new String(byte[]) decodes with the platform default charset, and the same holds
                // for the second decode below.
                input = new String(Utilidades.decodeBase64(input));
            }

            // An empty string at this point, whether given directly, read from the file or
            // decoded, stops with "Nenhum dado recebido".
            if ( input.isEmpty()) {
                throw new Exception( "Nenhum dado recebido");
            }

            // A pipe-separated payload containing the 06000 field is split, and its seventh field
            // (index 6) replaces the input. With six fields or fewer, the input is left unchanged.
            if (input.contains("|06000|")) {  //Pois devemos pegar somente o CF-e se for um cupom fiscal de autorizacao SAT
                final String[] qrCode = input.split("\\|");
                if (qrCode.length > 6) {
                    input = qrCode[6];
                }
            }

            // Text still lacking the literal "<CFe>" tag is treated as base64 and decoded once.
            // The result must then contain the tag, or the next check throws.
            if (!input.contains("<CFe>")) {
                input = new String(Utilidades.decodeBase64(input));
            }

            if (!input.contains("<CFe>")) {//pq ainda nao encontramos o xml
                throw new Exception( "Nenhum dado obtido");
            }
               
                // Returns the XML as a string; nothing here parses it beyond the tag check.
                return input;

    }

}
