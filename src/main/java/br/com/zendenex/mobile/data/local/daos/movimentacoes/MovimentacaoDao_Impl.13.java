package br.com.zendenex.mobile.data.local.daos.movimentacoes;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.movimentacoes.AnimalMovimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao;
import br.com.zendenex.mobile.data.local.models.turnos.Turno;
import br.com.zendenex.mobile.data.local.models.veiculos.DadosVeiculo;
import br.com.zendenex.mobile.enums.OrigemMovimentacao;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room-backed implementation of the movimentacao queries. Each query prepares its own statement on
 * the connection handed in by DBUtil and maps rows by column name.
 */
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
    private final RoomDatabase __db;

    /**
     * Returns the movements of one origin whose emission date lies within the inclusive range.
     * Rows also match when their consumer or user reference equals the given one or is NULL.
     */
    @Override
    public List<Movimentacao> findByOrigemAndConsumidorReferencia(final OrigemMovimentacao origemMovimentacao,
            final Date dataInicial, final Date dataFinal, final String usuarioReferencia,
            final String consumidorPessoaReferencia) {
        // This runs on a read-only connection without opening a transaction, and blocks the
        // calling thread until the list is built.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            // Parameters are bound in placeholder order, not in the method's parameter order: the
            // fourth placeholder is the consumer and the fifth is the user. The OR ... IS NULL
            // clauses mean rows with no consumer or no user always pass those filters. If a null
            // argument is bound there, "= NULL" is never true, so only rows whose column is NULL
            // match. BETWEEN includes both ends, so with bounds 1000 and 2000, rows stamped
            // exactly 1000 or 2000 are returned. ORDER BY id DESC puts the highest id first.
            final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite placeholders are numbered from 1.
                int _argIndex = 1;
                // A null origin binds NULL, and "origem = NULL" is never true in SQL, so the query
                // returns an empty list rather than rows of any origin.
                if (origemMovimentacao == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    // The origin is written with the same string mapping that is used to read it
                    // back from the row, so the stored text and this binding must stay in step.
                    _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origemMovimentacao));
                }
                _argIndex = 2;
                final Converters _tmpDateToTimestamp = Converters.INSTANCE;
                // The dates are compared as long timestamps from the converter. If either bound
                // converts to null, BETWEEN evaluates to NULL and no row matches.
                final Long _tmp = Converters.dateToTimestamp(dataInicial);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _tmp);
                }
                _argIndex = 3;
                final Converters _tmpDateToTimestamp_1 = Converters.INSTANCE;
                final Long _tmp_1 = Converters.dateToTimestamp(dataFinal);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _tmp_1);
                }
                // Placeholder 4 is compared against consumidorReferencia, so it takes
                // consumidorPessoaReferencia even though that is the method's last parameter.
                // Swapping this block with the next one would silently filter by the wrong column.
                _argIndex = 4;
                if (consumidorPessoaReferencia == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, consumidorPessoaReferencia);
                }
                _argIndex = 5;
                if (usuarioReferencia == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, usuarioReferencia);
                }
                // The query uses SELECT *, so columns are looked up by name. Any renamed or
                // removed column, including the prefixed embedded ones below, makes this throw
                // before any row is read.
                final int _columnIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
                final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
                final int _columnIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
                final int _columnIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
                final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
                final int _columnIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
                final int _columnIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
                final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
                final int _columnIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
                final int _columnIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
                final int _columnIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
                final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
                final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
                final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
                final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
                final int _columnIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
                final int _columnIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
                final int _columnIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
                final int _columnIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
                final int _columnIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
                final int _columnIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
                final int _columnIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
                final int _columnIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
                final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
                final int _columnIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
                final int _columnIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
                final int _columnIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
                final int _columnIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
                final int _columnIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
                final int _columnIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
                final int _columnIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
                final int _columnIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
                final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
                final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                // The consumidor_, veiculo_, objeto_, animal_, turno_ prefixes are the
                // embedded-object column names in the movimentacao table. These strings must match
                // the table's columns exactly.
                final int _columnIndexOfConsumidorFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
                final int _columnIndexOfConsumidorConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
                final int _columnIndexOfConsumidorDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
                final int _columnIndexOfConsumidorNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
                final int _columnIndexOfConsumidorEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
                final int _columnIndexOfConsumidorCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
                final int _columnIndexOfConsumidorDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
                final int _columnIndexOfConsumidorIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
                final int _columnIndexOfConsumidorAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
                final int _columnIndexOfConsumidorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
                final int _columnIndexOfVeiculoNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
                final int _columnIndexOfVeiculoCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
                final int _columnIndexOfVeiculoIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
                final int _columnIndexOfVeiculoPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
                final int _columnIndexOfVeiculoQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
                final int _columnIndexOfVeiculoUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
                final int _columnIndexOfVeiculoHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
                final int _columnIndexOfVeiculoObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
                final int _columnIndexOfVeiculoIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
                final int _columnIndexOfVeiculoAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
                final int _columnIndexOfVeiculoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
                final int _columnIndexOfObjetoObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
                final int _columnIndexOfObjetoObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
                final int _columnIndexOfObjetoDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
                final int _columnIndexOfObjetoDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
                final int _columnIndexOfObjetoComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
                final int _columnIndexOfObjetoDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
                final int _columnIndexOfAnimalAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
                final int _columnIndexOfAnimalAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
                final int _columnIndexOfAnimalAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
                final int _columnIndexOfTurnoSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
                final int _columnIndexOfTurnoTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
                final int _columnIndexOfTurnoTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
                final int _columnIndexOfTurnoTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
                final int _columnIndexOfTurnoTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
                final int _columnIndexOfTurnoTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
                final int _columnIndexOfTurnoTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
                final int _columnIndexOfTurnoTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
                final int _columnIndexOfTurnoTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
                final int _columnIndexOfTurnoTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
                final int _columnIndexOfTurnoTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
                final int _columnIndexOfTurnoTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
                final int _columnIndexOfTurnoObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
                final int _columnIndexOfTurnoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
                final int _columnIndexOfTurnoValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
                final int _columnIndexOfTurnoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
                // Items are added in the order the rows arrive, which keeps the descending-id
                // order from the query.
                final List<Movimentacao> _result = new ArrayList<Movimentacao>();
                // When no row matches, the loop never runs and an empty list is returned, never
                // null.
                while (_stmt.step()) {
                    final Movimentacao _item_1 = new Movimentacao();
                    final String _tmp_2;
                    // A NULL column is passed on as null so the converter decides what an absent
                    // list becomes.
                    if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
                    }
                    final Converters _tmpToMovimentacoesReferenciadasList = Converters.INSTANCE;
                    // The referenced-movement list is stored as one text column, and the converter
                    // also receives null when the column is NULL.
                    _item_1.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_2);
                    final Long _tmp_3;
                    if (_stmt.isNull(_columnIndexOfDataEmissao)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfDataEmissao);
                    }
                    final Converters _tmpFromTimestamp = Converters.INSTANCE;
                    // Dates are stored as epoch-style long values, and a NULL column is passed to
                    // the converter as null.
                    _item_1.dataEmissao = Converters.fromTimestamp(_tmp_3);
                    final Long _tmp_4;
                    if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
                    }
                    final Converters _tmpFromTimestamp_1 = Converters.INSTANCE;
                    _item_1.previsaoEntrega = Converters.fromTimestamp(_tmp_4);
                    final Long _tmp_5;
                    if (_stmt.isNull(_columnIndexOfValidade)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfValidade);
                    }
                    final Converters _tmpFromTimestamp_2 = Converters.INSTANCE;
                    _item_1.validade = Converters.fromTimestamp(_tmp_5);
                    if (_stmt.isNull(_columnIndexOfReferencia)) {
                        _item_1.referencia = null;
                    } else {
                        _item_1.referencia = _stmt.getText(_columnIndexOfReferencia);
                    }
                    final String _tmp_6;
                    if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfPedidosReferencia);
                    }
                    final Converters _tmpFromString = Converters.INSTANCE;
                    // The order references come from a single text column through the converter,
                    // with NULL passed through as null.
                    _item_1.pedidosReferencia = Converters.fromString(_tmp_6);
                    if (_stmt.isNull(_columnIndexOfModelo)) {
                        _item_1.modelo = null;
                    } else {
                        _item_1.modelo = _stmt.getText(_columnIndexOfModelo);
                    }
                    if (_stmt.isNull(_columnIndexOfNumero)) {
                        _item_1.numero = null;
                    } else {
                        _item_1.numero = _stmt.getText(_columnIndexOfNumero);
                    }
                    if (_stmt.isNull(_columnIndexOfSerie)) {
                        _item_1.serie = null;
                    } else {
                        _item_1.serie = _stmt.getText(_columnIndexOfSerie);
                    }
                    if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
                        _item_1.chaveAcesso = null;
                    } else {
                        _item_1.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
                    }
                    if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
                        _item_1.usuarioReferencia = null;
                    } else {
                        _item_1.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
                        _item_1.empresaReferencia = null;
                    } else {
                        _item_1.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
                        _item_1.vendedorReferencia = null;
                    } else {
                        _item_1.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
                        _item_1.tabelaPrecoReferencia = null;
                    } else {
                        _item_1.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfObservacao)) {
                        _item_1.observacao = null;
                    } else {
                        _item_1.observacao = _stmt.getText(_columnIndexOfObservacao);
                    }
                    if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
                        _item_1.motivoRejeicao = null;
                    } else {
                        _item_1.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
                    }
                    if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
                        _item_1.motivoCancelamento = null;
                    } else {
                        _item_1.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
                    }
                    if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
                        _item_1.formaPagamentoReferencia = null;
                    } else {
                        _item_1.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfContaReferencia)) {
                        _item_1.contaReferencia = null;
                    } else {
                        _item_1.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
                        _item_1.transportadoraReferencia = null;
                    } else {
                        _item_1.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
                        _item_1.tecnicoReferencia = null;
                    } else {
                        _item_1.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
                    }
                    if (_stmt.isNull(_columnIndexOfOrigem)) {
                        _item_1.origem = null;
                    } else {
                        // Enum columns are stored as text. A NULL column leaves the field null
                        // instead of calling the mapping.
                        _item_1.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
                    }
                    if (_stmt.isNull(_columnIndexOfOrigemApp)) {
                        _item_1.origemApp = null;
                    } else {
                        _item_1.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
                    }
                    if (_stmt.isNull(_columnIndexOfSituacao)) {
                        _item_1.situacao = null;
                    } else {
                        _item_1.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
                    }
                    // These columns are read without a NULL check, so a NULL value comes back as
                    // 0. The (int) cast keeps only the low 32 bits, so a stored 4294967297 would
                    // read as 1.
                    _item_1.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
                    _item_1.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
                    _item_1.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
                    final int _tmp_7;
                    _tmp_7 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
                    // Booleans are stored as integers. Any non-zero value, not only 1, reads as
                    // true.
                    _item_1.comissaoSubsidiada = _tmp_7 != 0;
                    _item_1.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
                    _item_1.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
                    if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
                        _item_1.consumidorReferencia = null;
                    } else {
                        _item_1.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
                    }
                    final int _tmp_8;
                    _tmp_8 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
                    _item_1.emitirNfe = _tmp_8 != 0;
                    if (_stmt.isNull(_columnIndexOfIdServidor)) {
                        _item_1.setIdServidor(null);
                    } else {
                        _item_1.setIdServidor(_stmt.getText(_columnIndexOfIdServidor));
                    }
                    final int _tmp_9;
                    _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAtivo));
                    _item_1.setAtivo(_tmp_9 != 0);
                    // The row id is narrowed to int, so ids above 2147483647 would wrap to
                    // negative values.
                    _item_1.setId((int) (_stmt.getLong(_columnIndexOfId)));
                    final Consumidor _tmp_10;
                    // The embedded consumer is left null only when every one of its ten columns is
                    // NULL. If any single column holds a value, a Consumidor is built, and its
                    // NULL boolean and int columns read as 0. That gives false and id 0 rather
                    // than null.
                    if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
                        _tmp_10 = null;
                    } else {
                        // The consumer is built field by field through its no-argument
                        // constructor, so each column maps directly to a field or setter.
                        _tmp_10 = new Consumidor();
                        final int _tmp_11;
                        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
                        _tmp_10.setFisica(_tmp_11 != 0);
                        final int _tmp_12;
                        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
                        _tmp_10.setConsumidorFinal(_tmp_12 != 0);
                        if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
                            _tmp_10.documento = null;
                        } else {
                            _tmp_10.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
                        }
                        if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
                            _tmp_10.nome = null;
                        } else {
                            _tmp_10.nome = _stmt.getText(_columnIndexOfConsumidorNome);
                        }
                        if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
                            _tmp_10.email = null;
                        } else {
                            _tmp_10.email = _stmt.getText(_columnIndexOfConsumidorEmail);
                        }
                        if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
                            _tmp_10.celular = null;
                        } else {
                            _tmp_10.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
                        }
                        // diaAcerto is the one nullable integer in the consumer: NULL stays null
                        // here instead of becoming 0.
                        if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
                            _tmp_10.diaAcerto = null;
                        } else {
                            _tmp_10.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
                        }
                        if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
                            _tmp_10.setIdServidor(null);
                        } else {
                            _tmp_10.setIdServidor(_stmt.getText(_columnIndexOfConsumidorIdServidor));
                        }
                        final int _tmp_13;
                        _tmp_13 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
                        _tmp_10.setAtivo(_tmp_13 != 0);
                        _tmp_10.setId((int) (_stmt.getLong(_columnIndexOfConsumidorId)));
                    }
                    _item_1.consumidor = _tmp_10;
                    final DadosVeiculo _tmp_14;
                    // The vehicle is null only when all eleven prefixed columns are NULL.
                    // Otherwise it is built even if most fields are empty, and NULL mileage or
                    // hour-meter values become 0.
                    if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
                        _tmp_14 = null;
                    } else {
                        final String _tmpNomeProprietario;
                        if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario)) {
                            _tmpNomeProprietario = null;
                        } else {
                            _tmpNomeProprietario = _stmt.getText(_columnIndexOfVeiculoNomeProprietario);
                        }
                        final String _tmpCpfCnpjProprietario;
                        if (_stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario)) {
                            _tmpCpfCnpjProprietario = null;
                        } else {
                            _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfVeiculoCpfCnpjProprietario);
                        }
                        final String _tmpIeProprietario;
                        if (_stmt.isNull(_columnIndexOfVeiculoIeProprietario)) {
                            _tmpIeProprietario = null;
                        } else {
                            _tmpIeProprietario = _stmt.getText(_columnIndexOfVeiculoIeProprietario);
                        }
                        final String _tmpPlaca;
                        if (_stmt.isNull(_columnIndexOfVeiculoPlaca)) {
                            _tmpPlaca = null;
                        } else {
                            _tmpPlaca = _stmt.getText(_columnIndexOfVeiculoPlaca);
                        }
                        final int _tmpQuilometragem;
                        // Mileage is read without a NULL check, so an absent value becomes 0 in
                        // the vehicle.
                        _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
                        final String _tmpUnidadeConsumidora;
                        if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
                            _tmpUnidadeConsumidora = null;
                        } else {
                            _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
                        }
                        final int _tmpHorimetro;
                        // The hour-meter reading likewise becomes 0 when the column is NULL.
                        _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
                        final String _tmpObservacao;
                        if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
                            _tmpObservacao = null;
                        } else {
                            _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
                        }
                        // The constructor takes only the eight descriptive values. idServidor,
                        // ativo and id are applied afterwards through setters, so they must not be
                        // moved into the argument list without matching the constructor.
                        _tmp_14 = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
                        if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
                            _tmp_14.setIdServidor(null);
                        } else {
                            _tmp_14.setIdServidor(_stmt.getText(_columnIndexOfVeiculoIdServidor));
                        }
                        final int _tmp_15;
                        _tmp_15 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
                        _tmp_14.setAtivo(_tmp_15 != 0);
                        _tmp_14.setId((int) (_stmt.getLong(_columnIndexOfVeiculoId)));
                    }
                    _item_1.dadosVeiculo = _tmp_14;
                    final ObjetoMovimentacao _tmp_16;
                    if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
                        _tmp_16 = null;
                    } else {
                        // The object block is built the same way: its nullable text columns stay
                        // null, and only the warranty flag and date need conversion.
                        _tmp_16 = new ObjetoMovimentacao();
                        if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
                            _tmp_16.objetoReferencia = null;
                        } else {
                            _tmp_16.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
                        }
                        if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
                            _tmp_16.objetoDescricao = null;
                        } else {
                            _tmp_16.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
                        }
                        if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
                            _tmp_16.defeito = null;
                        } else {
                            _tmp_16.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
                        }
                        if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
                            _tmp_16.diagnostico = null;
                        } else {
                            _tmp_16.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
                        }
                        // comGarantia is kept three-valued: a NULL column stays null, distinct
                        // from a stored 0, which becomes false. Collapsing this to a plain boolean
                        // would turn "unknown" into "no warranty".
                        final Integer _tmp_17;
                        if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
                        }
                        if (_tmp_17 == null) {
                            _tmp_16.setComGarantia(null);
                        } else {
                            _tmp_16.setComGarantia(_tmp_17 != 0);
                        }
                        final Long _tmp_18;
                        if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
                        }
                        final Converters _tmpFromTimestamp_3 = Converters.INSTANCE;
                        // A NULL warranty date stays null after conversion.
                        _tmp_16.dataGarantia = Converters.fromTimestamp(_tmp_18);
                    }
                    _item_1.objeto = _tmp_16;
                    final AnimalMovimentacao _tmp_19;
                    // The animal block is null only when all three of its text columns are NULL.
                    if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = new AnimalMovimentacao();
                        if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
                            _tmp_19.animalReferencia = null;
                        } else {
                            _tmp_19.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
                        }
                        if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
                            _tmp_19.animalDescricao = null;
                        } else {
                            _tmp_19.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
                        }
                        if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
                            _tmp_19.atendimento = null;
                        } else {
                            _tmp_19.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
                        }
                    }
                    _item_1.animal = _tmp_19;
                    final Turno _tmp_20;
                    // The shift snapshot is dropped only when all sixteen turno_ columns are NULL.
                    // Once any column has a value, every NULL money column reads as 0.0 and a NULL
                    // id reads as 0.
                    if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = new Turno();
                        // Money totals are read as doubles.
                        _tmp_20.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
                        _tmp_20.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
                        _tmp_20.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
                        _tmp_20.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
                        _tmp_20.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
                        _tmp_20.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
                        _tmp_20.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
                        _tmp_20.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
                        _tmp_20.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
                        _tmp_20.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
                        _tmp_20.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
                        _tmp_20.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
                        if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
                            _tmp_20.observacao = null;
                        } else {
                            _tmp_20.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
                        }
                        if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
                            _tmp_20.especie = null;
                        } else {
                            _tmp_20.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
                        }
                        // The shift's valor is read without a NULL check and becomes 0.0 when
                        // NULL.
                        _tmp_20.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
                        _tmp_20.setId((int) (_stmt.getLong(_columnIndexOfTurnoId)));
                    }
                    _item_1.turno = _tmp_20;
                    _result.add(_item_1);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a column lookup, converter
                // or enum mapping throws partway through.
                _stmt.close();
            }
        });
    }
}
