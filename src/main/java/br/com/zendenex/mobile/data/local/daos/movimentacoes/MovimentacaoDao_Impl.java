package br.com.zendenex.mobile.data.local.daos.movimentacoes;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.movimentacoes.AnimalMovimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas;
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao;
import br.com.zendenex.mobile.data.local.models.turnos.Turno;
import br.com.zendenex.mobile.data.local.models.veiculos.DadosVeiculo;
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao;
import br.com.zendenex.mobile.enums.OrigemMovimentacao;
import br.com.zendenex.mobile.enums.SituacaoMovimentacao;
import br.com.zendenex.mobile.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Movimentacao> __insertAdapterOfMovimentacao;

  private final EntityDeleteOrUpdateAdapter<Movimentacao> __deleteAdapterOfMovimentacao;

  public MovimentacaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMovimentacao = new EntityInsertAdapter<Movimentacao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a row whose key already exists is deleted and written again in
        // full, so every column is overwritten, including any left NULL here. The 81 placeholders
        // follow the column list in order, and each bind index in bind() must match its column's
        // position. Adding or moving a column means renumbering every bind after it.
        return "INSERT OR REPLACE INTO `Movimentacao` (`movimentacoesReferenciadas`,`dataEmissao`,`previsaoEntrega`,`validade`,`referencia`,`pedidosReferencia`,`modelo`,`numero`,`serie`,`chaveAcesso`,`usuarioReferencia`,`empresaReferencia`,`vendedorReferencia`,`tabelaPrecoReferencia`,`observacao`,`motivoRejeicao`,`motivoCancelamento`,`formaPagamentoReferencia`,`contaReferencia`,`transportadoraReferencia`,`tecnicoReferencia`,`origem`,`origemApp`,`situacao`,`especieCodigo`,`modalidadeFreteCodigo`,`valorTotal`,`comissaoSubsidiada`,`outrasDespesas`,`totalFrete`,`consumidorReferencia`,`emitirNfe`,`idServidor`,`ativo`,`id`,`consumidor_fisica`,`consumidor_consumidorFinal`,`consumidor_documento`,`consumidor_nome`,`consumidor_email`,`consumidor_celular`,`consumidor_diaAcerto`,`consumidor_idServidor`,`consumidor_ativo`,`consumidor_id`,`veiculo_nomeProprietario`,`veiculo_cpfCnpjProprietario`,`veiculo_ieProprietario`,`veiculo_placa`,`veiculo_quilometragem`,`veiculo_unidadeConsumidora`,`veiculo_horimetro`,`veiculo_observacao`,`veiculo_idServidor`,`veiculo_ativo`,`veiculo_id`,`objeto_objetoReferencia`,`objeto_objetoDescricao`,`objeto_defeito`,`objeto_diagnostico`,`objeto_comGarantia`,`objeto_dataGarantia`,`animal_animalReferencia`,`animal_animalDescricao`,`animal_atendimento`,`turno_saldoInicial`,`turno_totalEspecie`,`turno_totalCartao`,`turno_totalPrazo`,`turno_totalCarteirasDigitais`,`turno_totalCheque`,`turno_totalVale`,`turno_totalValePresente`,`turno_totalDepositoBancario`,`turno_totalTed`,`turno_totalDoc`,`turno_totalOutrasEspecies`,`turno_observacao`,`turno_especie`,`turno_valor`,`turno_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Movimentacao entity) {
        final String _tmp;
        // A null result from the converter is stored as NULL, so a null list and whatever the
        // converter returns for an empty list may be stored differently.
        _tmp = Converters.INSTANCE.fromMovimentacoesReferenciadasList(entity.movimentacoesReferenciadas);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final Long _tmp_1;
        // Dates are stored as the long timestamps that Converters produces, and a null date is
        // stored as NULL. The same rule applies to positions 3, 4 and 62.
        _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.dataEmissao);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = Converters.INSTANCE.dateToTimestamp(entity.previsaoEntrega);
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = Converters.INSTANCE.dateToTimestamp(entity.validade);
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        if (entity.referencia == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.referencia);
        }
        final String _tmp_4;
        _tmp_4 = Converters.INSTANCE.fromList(entity.pedidosReferencia);
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        if (entity.modelo == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.modelo);
        }
        if (entity.numero == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.numero);
        }
        if (entity.serie == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.serie);
        }
        if (entity.chaveAcesso == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.chaveAcesso);
        }
        if (entity.usuarioReferencia == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.usuarioReferencia);
        }
        if (entity.empresaReferencia == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.empresaReferencia);
        }
        if (entity.vendedorReferencia == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.vendedorReferencia);
        }
        if (entity.tabelaPrecoReferencia == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.tabelaPrecoReferencia);
        }
        if (entity.observacao == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.observacao);
        }
        if (entity.motivoRejeicao == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.motivoRejeicao);
        }
        if (entity.motivoCancelamento == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.motivoCancelamento);
        }
        if (entity.formaPagamentoReferencia == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.formaPagamentoReferencia);
        }
        if (entity.contaReferencia == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.contaReferencia);
        }
        if (entity.transportadoraReferencia == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.transportadoraReferencia);
        }
        if (entity.tecnicoReferencia == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.tecnicoReferencia);
        }
        if (entity.origem == null) {
          statement.bindNull(22);
        } else {
          // The enum is stored as the text returned by the helper, and a null enum is stored as
          // NULL. Rows already saved hold that text, so the helper's output for an existing
          // constant has to stay the same for them to be read back.
          statement.bindText(22, __OrigemMovimentacao_enumToString(entity.origem));
        }
        if (entity.origemApp == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, __OrigemAppMovimentacao_enumToString(entity.origemApp));
        }
        if (entity.situacao == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, __SituacaoMovimentacao_enumToString(entity.situacao));
        }
        statement.bindLong(25, entity.especieCodigo);
        statement.bindLong(26, entity.modalidadeFreteCodigo);
        statement.bindDouble(27, entity.valorTotal);
        final int _tmp_5;
        // Booleans are stored as 1 for true and 0 for false. These are primitive fields, so this
        // column is never NULL.
        _tmp_5 = entity.comissaoSubsidiada ? 1 : 0;
        statement.bindLong(28, _tmp_5);
        statement.bindDouble(29, entity.outrasDespesas);
        statement.bindDouble(30, entity.totalFrete);
        if (entity.consumidorReferencia == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.consumidorReferencia);
        }
        final int _tmp_6;
        _tmp_6 = entity.emitirNfe ? 1 : 0;
        statement.bindLong(32, _tmp_6);
        if (entity.getIdServidor() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getIdServidor());
        }
        final int _tmp_7;
        _tmp_7 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(34, _tmp_7);
        // The id is bound into nullif(?, 0), so an id of 0 is stored as NULL and SQLite picks a
        // fresh rowid. Any other id targets that row, and the replace overwrites it.
        statement.bindLong(35, entity.getId());
        final Consumidor _tmpConsumidor = entity.consumidor;
        if (_tmpConsumidor != null) {
          final int _tmp_8;
          _tmp_8 = _tmpConsumidor.getFisica() ? 1 : 0;
          statement.bindLong(36, _tmp_8);
          final int _tmp_9;
          _tmp_9 = _tmpConsumidor.getConsumidorFinal() ? 1 : 0;
          statement.bindLong(37, _tmp_9);
          if (_tmpConsumidor.documento == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpConsumidor.documento);
          }
          if (_tmpConsumidor.nome == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpConsumidor.nome);
          }
          if (_tmpConsumidor.email == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpConsumidor.email);
          }
          if (_tmpConsumidor.celular == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpConsumidor.celular);
          }
          // diaAcerto is nullable, so a missing day is stored as NULL rather than 0.
          if (_tmpConsumidor.diaAcerto == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpConsumidor.diaAcerto);
          }
          if (_tmpConsumidor.getIdServidor() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpConsumidor.getIdServidor());
          }
          final int _tmp_10;
          _tmp_10 = _tmpConsumidor.getAtivo() ? 1 : 0;
          statement.bindLong(44, _tmp_10);
          statement.bindLong(45, _tmpConsumidor.getId());
        } else {
          // With no consumidor, all ten of its columns are NULL, including fisica, ativo and id.
          // When one is present, those three are always written as values. That lets a NULL in
          // these columns tell the two cases apart.
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        final DadosVeiculo _tmpDadosVeiculo = entity.dadosVeiculo;
        if (_tmpDadosVeiculo != null) {
          if (_tmpDadosVeiculo.nomeProprietario == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpDadosVeiculo.nomeProprietario);
          }
          if (_tmpDadosVeiculo.cpfCnpjProprietario == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpDadosVeiculo.cpfCnpjProprietario);
          }
          if (_tmpDadosVeiculo.ieProprietario == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpDadosVeiculo.ieProprietario);
          }
          if (_tmpDadosVeiculo.placa == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpDadosVeiculo.placa);
          }
          statement.bindLong(50, _tmpDadosVeiculo.quilometragem);
          if (_tmpDadosVeiculo.unidadeConsumidora == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpDadosVeiculo.unidadeConsumidora);
          }
          statement.bindLong(52, _tmpDadosVeiculo.horimetro);
          if (_tmpDadosVeiculo.observacao == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, _tmpDadosVeiculo.observacao);
          }
          if (_tmpDadosVeiculo.getIdServidor() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpDadosVeiculo.getIdServidor());
          }
          final int _tmp_11;
          _tmp_11 = _tmpDadosVeiculo.getAtivo() ? 1 : 0;
          statement.bindLong(55, _tmp_11);
          statement.bindLong(56, _tmpDadosVeiculo.getId());
        } else {
          // With no veiculo, all eleven of its columns are NULL. When one is present,
          // quilometragem, horimetro, ativo and id are always written as numbers, so a zero there
          // means a present vehicle with a zero value.
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
        final ObjetoMovimentacao _tmpObjeto = entity.objeto;
        if (_tmpObjeto != null) {
          if (_tmpObjeto.objetoReferencia == null) {
            statement.bindNull(57);
          } else {
            statement.bindText(57, _tmpObjeto.objetoReferencia);
          }
          if (_tmpObjeto.objetoDescricao == null) {
            statement.bindNull(58);
          } else {
            statement.bindText(58, _tmpObjeto.objetoDescricao);
          }
          if (_tmpObjeto.defeito == null) {
            statement.bindNull(59);
          } else {
            statement.bindText(59, _tmpObjeto.defeito);
          }
          if (_tmpObjeto.diagnostico == null) {
            statement.bindNull(60);
          } else {
            statement.bindText(60, _tmpObjeto.diagnostico);
          }
          // comGarantia has three states. null stays NULL rather than collapsing to 0, so
          // "unknown" remains distinct from false (0) and true (1).
          final Integer _tmp_12;
          if (_tmpObjeto.getComGarantia() == null) {
            _tmp_12 = null;
          } else {
            final int _tmp_13;
            _tmp_13 = _tmpObjeto.getComGarantia() ? 1 : 0;
            _tmp_12 = _tmp_13;
          }
          if (_tmp_12 == null) {
            statement.bindNull(61);
          } else {
            statement.bindLong(61, _tmp_12);
          }
          final Long _tmp_14;
          // A null dataGarantia becomes NULL. Any other date is stored as the long timestamp from
          // Converters.
          _tmp_14 = Converters.INSTANCE.dateToTimestamp(_tmpObjeto.dataGarantia);
          if (_tmp_14 == null) {
            statement.bindNull(62);
          } else {
            statement.bindLong(62, _tmp_14);
          }
        } else {
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
        }
        final AnimalMovimentacao _tmpAnimal = entity.animal;
        if (_tmpAnimal != null) {
          if (_tmpAnimal.animalReferencia == null) {
            statement.bindNull(63);
          } else {
            statement.bindText(63, _tmpAnimal.animalReferencia);
          }
          if (_tmpAnimal.animalDescricao == null) {
            statement.bindNull(64);
          } else {
            statement.bindText(64, _tmpAnimal.animalDescricao);
          }
          if (_tmpAnimal.atendimento == null) {
            statement.bindNull(65);
          } else {
            statement.bindText(65, _tmpAnimal.atendimento);
          }
        } else {
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
        }
        // The turno columns carry their own id at position 81, which is separate from the
        // Movimentacao id at 35.
        final Turno _tmpTurno = entity.turno;
        if (_tmpTurno != null) {
          statement.bindDouble(66, _tmpTurno.saldoInicial);
          statement.bindDouble(67, _tmpTurno.totalEspecie);
          statement.bindDouble(68, _tmpTurno.totalCartao);
          statement.bindDouble(69, _tmpTurno.totalPrazo);
          statement.bindDouble(70, _tmpTurno.totalCarteirasDigitais);
          statement.bindDouble(71, _tmpTurno.totalCheque);
          statement.bindDouble(72, _tmpTurno.totalVale);
          statement.bindDouble(73, _tmpTurno.totalValePresente);
          statement.bindDouble(74, _tmpTurno.totalDepositoBancario);
          statement.bindDouble(75, _tmpTurno.totalTed);
          statement.bindDouble(76, _tmpTurno.totalDoc);
          statement.bindDouble(77, _tmpTurno.totalOutrasEspecies);
          if (_tmpTurno.observacao == null) {
            statement.bindNull(78);
          } else {
            statement.bindText(78, _tmpTurno.observacao);
          }
          if (_tmpTurno.especie == null) {
            statement.bindNull(79);
          } else {
            statement.bindText(79, _tmpTurno.especie);
          }
          statement.bindDouble(80, _tmpTurno.valor);
          statement.bindLong(81, _tmpTurno.getId());
        } else {
          // With no turno, all sixteen of its columns are NULL. When one is present, every total,
          // valor and id is written as a number, even when it is 0.0.
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
        }
      }
    };
    this.__deleteAdapterOfMovimentacao = new EntityDeleteOrUpdateAdapter<Movimentacao>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is matched, so the entity's other fields play no part in the delete. If no
        // row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `Movimentacao` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Movimentacao entity) {
        // This is the same id that insert stored. An entity still holding 0 matches no row,
        // because a stored id of 0 never comes from insert.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insert(@NonNull final Movimentacao movimentacao) {
    // This throws even though the parameter is annotated @NonNull, because callers are not forced
    // to respect the annotation. A null is rejected before any database work starts.
    if (movimentacao == null) throw new NullPointerException();
    // The flags ask for a writable connection inside a transaction. The call blocks the calling
    // thread until the insert has finished.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insertAndReturnId returns the new row's rowid. For an entity with id 0 this is the only
      // way to learn the id it was given, because the entity object is not updated here.
      return __insertAdapterOfMovimentacao.insertAndReturnId(_connection, movimentacao);
    });
  }

  @Override
  public void delete(@NonNull final Movimentacao movimentacao) {
    // A null is rejected here before any connection is taken.
    if (movimentacao == null) throw new NullPointerException();
    // This uses the same writable, transactional blocking call as insert. It waits until the
    // delete has finished.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfMovimentacao.handle(_connection, movimentacao);
      return null;
    });
  }


  /**
   * Room DAO implementation that reads a single Movimentacao row, including its embedded consumidor,
   * veiculo, objeto, animal and turno columns, from one flat result row.
   */
  /**
   * Returns the matching row with the highest id, or null when nothing matches. Rows whose
   * usuarioReferencia is NULL match any user argument.
   */
  @Override
  public Movimentacao findOne(final String usuarioReferencia,
      final SituacaoMovimentacao situacaoMovimentacao) {
    // With a null usuarioReferencia argument, "usuarioReferencia = NULL" is never true in SQL, so
    // only rows whose column IS NULL match. A null situacao argument matches no row at all, so the
    // method returns null. SELECT * keeps this query tied to the current table layout, which every
    // column lookup below depends on.
    final String _sql = "SELECT * FROM movimentacao WHERE (usuarioReferencia = ? OR usuarioReferencia IS NULL) AND situacao = ? ORDER BY id DESC LIMIT 1";
    // The two flags ask for a read-only connection and no transaction. The call blocks the calling
    // thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind indexes start at 1. Index 1 is the first "?" (usuarioReferencia) and index 2
        // is the second (situacao).
        int _argIndex = 1;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 2;
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is matched by its stored text form, so this conversion has to produce the
          // same string that was written for the row. Otherwise no row will match.
          _stmt.bindText(_argIndex, __SituacaoMovimentacao_enumToString(situacaoMovimentacao));
        }
        // Column indexes are looked up by name once, before stepping. Each lookup throws if the
        // result has no such column, so renaming an entity field without a schema change fails
        // here. Embedded fields use their prefix (consumidor_, veiculo_, objeto_, animal_,
        // turno_). The _1, _2 and _3 suffixes on the locals only keep apart same-named columns
        // such as id and ativo.
        final int _cursorIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _cursorIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _cursorIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _cursorIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _cursorIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _cursorIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _cursorIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _cursorIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _cursorIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _cursorIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _cursorIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _cursorIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _cursorIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _cursorIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _cursorIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _cursorIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _cursorIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _cursorIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _cursorIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _cursorIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _cursorIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _cursorIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _cursorIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _cursorIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _cursorIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _cursorIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _cursorIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _cursorIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _cursorIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _cursorIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _cursorIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _cursorIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _cursorIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _cursorIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _cursorIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _cursorIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _cursorIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _cursorIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _cursorIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _cursorIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _cursorIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _cursorIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _cursorIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _cursorIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _cursorIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _cursorIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _cursorIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _cursorIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _cursorIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _cursorIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _cursorIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _cursorIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _cursorIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _cursorIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _cursorIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _cursorIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _cursorIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _cursorIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _cursorIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _cursorIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _cursorIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _cursorIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _cursorIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _cursorIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _cursorIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _cursorIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _cursorIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _cursorIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _cursorIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _cursorIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _cursorIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _cursorIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _cursorIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _cursorIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _cursorIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _cursorIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        final Movimentacao _result;
        // step() returns false when the query matched no row, which leads to the null result
        // below.
        if (_stmt.step()) {
          // An embedded object is left null when all of its columns are null.
          final Consumidor _tmpConsumidor;
          // If even one of these columns is non-null, the object is created. Its primitive fields
          // are then read from NULL columns as 0. For example, a consumidor with only nome set
          // loads with fisica=false, ativo=false and id=0.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            // Booleans are stored as integers, and any non-zero value reads as true. The long is
            // first narrowed to int, so only its low 32 bits count.
            _tmpConsumidor.setFisica((int) (_stmt.getLong(_cursorIndexOfFisica)) != 0);
            _tmpConsumidor.setConsumidorFinal((int) (_stmt.getLong(_cursorIndexOfConsumidorFinal)) != 0);
            if (_stmt.isNull(_cursorIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_cursorIndexOfDocumento);
            }
            if (_stmt.isNull(_cursorIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_cursorIndexOfNome);
            }
            if (_stmt.isNull(_cursorIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_cursorIndexOfEmail);
            }
            if (_stmt.isNull(_cursorIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_cursorIndexOfCelular);
            }
            if (_stmt.isNull(_cursorIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto keeps NULL as null instead of turning it into 0, unlike the boolean and
              // id fields around it.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_cursorIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            _tmpConsumidor.setAtivo((int) (_stmt.getLong(_cursorIndexOfAtivo_1)) != 0);
            // A NULL id column reads as 0.
            _tmpConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
          }
          final DadosVeiculo _tmpVeiculo;
          // The vehicle counts as absent only if all eleven columns are NULL, including its own
          // idServidor, ativo and id.
          if (_stmt.isNull(_cursorIndexOfNomeProprietario) && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario) && _stmt.isNull(_cursorIndexOfIeProprietario) && _stmt.isNull(_cursorIndexOfPlaca) && _stmt.isNull(_cursorIndexOfQuilometragem) && _stmt.isNull(_cursorIndexOfUnidadeConsumidora) && _stmt.isNull(_cursorIndexOfHorimetro) && _stmt.isNull(_cursorIndexOfObservacao_1) && _stmt.isNull(_cursorIndexOfIdServidor_2) && _stmt.isNull(_cursorIndexOfAtivo_2) && _stmt.isNull(_cursorIndexOfId_2)) {
            _tmpVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_cursorIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_cursorIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_cursorIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_cursorIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_cursorIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_cursorIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_cursorIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem is a primitive int, so a NULL column loads as 0 and cannot be told
            // apart from a real zero reading.
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            // horimetro behaves the same way: NULL loads as 0.
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // Arguments are passed by position. Several of them are Strings, so swapping two of
            // them would still compile but fill the wrong fields. idServidor, ativo and id are not
            // constructor arguments and are set after construction.
            _tmpVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_cursorIndexOfIdServidor_2);
            }
            _tmpVeiculo.setIdServidor(_tmpIdServidor_1);
            _tmpVeiculo.setAtivo((int) (_stmt.getLong(_cursorIndexOfAtivo_2)) != 0);
            _tmpVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The objeto counts as absent only if all six of its columns are NULL.
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia) && _stmt.isNull(_cursorIndexOfObjetoDescricao) && _stmt.isNull(_cursorIndexOfDefeito) && _stmt.isNull(_cursorIndexOfDiagnostico) && _stmt.isNull(_cursorIndexOfComGarantia) && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_cursorIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_cursorIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_cursorIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_cursorIndexOfDefeito);
            }
            if (_stmt.isNull(_cursorIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_cursorIndexOfDiagnostico);
            }
            final Integer _tmp;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            // comGarantia has three states: NULL stays null, 0 becomes false, and any other value
            // becomes true.
            _tmpObjeto.setComGarantia(_tmp == null ? null : _tmp != 0);
            final Long _tmp_1;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // The date is stored as a Long and converted by Converters.fromTimestamp. A NULL
            // column passes null to the converter.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_1);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal is built only if at least one of its three text columns is set. All three
          // fields are nullable Strings, so no NULL is turned into a default value.
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia) && _stmt.isNull(_cursorIndexOfAnimalDescricao) && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_cursorIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_cursorIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_cursorIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_cursorIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The turno counts as absent only if all sixteen of its columns are NULL, including
          // turno_id.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // Every total is a primitive double, so a NULL column inside a present turno loads as
            // 0.0.
            _tmpTurno.saldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
            if (_stmt.isNull(_cursorIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_cursorIndexOfObservacao_2);
            }
            if (_stmt.isNull(_cursorIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_cursorIndexOfEspecie);
            }
            // valor is read the same way, so NULL becomes 0.0.
            _tmpTurno.valor = _stmt.getDouble(_cursorIndexOfValor);
            _tmpTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
          }
          // The embedded objects are built first and attached at the end, so the Movimentacao
          // fields are filled independently of them.
          _result = new Movimentacao();
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movimentacoes are kept in one text column and expanded into a list by
          // Converters. NULL is passed through to the converter unchanged.
          _result.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          // dataEmissao, previsaoEntrega and validade are stored as Long timestamps and converted
          // the same way as dataGarantia.
          _result.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _result.validade = Converters.INSTANCE.fromTimestamp(_tmp_5);
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also one text column, decoded by Converters.fromString.
          _result.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_6);
          if (_stmt.isNull(_cursorIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_cursorIndexOfModelo);
          }
          if (_stmt.isNull(_cursorIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_cursorIndexOfNumero);
          }
          if (_stmt.isNull(_cursorIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_cursorIndexOfSerie);
          }
          if (_stmt.isNull(_cursorIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_cursorIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_cursorIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_cursorIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_cursorIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_cursorIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_cursorIndexOfObservacao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_cursorIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_cursorIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_cursorIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_cursorIndexOfContaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_cursorIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _result.origem = null;
          } else {
            final String _tmp_7;
            _tmp_7 = _stmt.getText(_cursorIndexOfOrigem);
            // origem is stored as text and mapped back to the enum. NULL never reaches the mapping
            // helper.
            _result.origem = __OrigemMovimentacao_stringToEnum(_tmp_7);
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            final String _tmp_8;
            _tmp_8 = _stmt.getText(_cursorIndexOfOrigemApp);
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_8);
          }
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            final String _tmp_9;
            _tmp_9 = _stmt.getText(_cursorIndexOfSituacao);
            // situacao has to map back through the same text form used for binding the query
            // argument.
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_9);
          }
          // These codes are primitive ints. NULL reads as 0, and stored values outside the int
          // range wrap around, so for example 4294967297 reads as 1.
          _result.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // The monetary totals are primitive doubles, so NULL reads as 0.0.
          _result.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          // comissaoSubsidiada and emitirNfe are non-null booleans: NULL and 0 both read as false.
          _result.comissaoSubsidiada = _tmp_10 != 0;
          _result.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          _result.emitirNfe = _tmp_11 != 0;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_cursorIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters rather than direct field writes.
          _result.setIdServidor(_tmpIdServidor_2);
          _result.setAtivo((int) (_stmt.getLong(_cursorIndexOfAtivo)) != 0);
          _result.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpVeiculo;
          _result.objeto = _tmpObjeto;
          _result.animal = _tmpAnimal;
          _result.turno = _tmpTurno;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup, a converter or an
        // enum mapping throws.
        _stmt.close();
      }
    });
  }

  /**
   * Room implementation of {@link MovimentacaoDao}.
   */
  // Database whose connection runs the query in findOneTodasUsuario.

  /**
   * Reads the movimentacao rows of one user and maps each row, with its embedded consumidor,
   * veiculo, objeto, animal and turno data, into a Movimentacao.
   */
  @Override
  public List<Movimentacao> findOneTodasUsuario(final String usuarioReferencia) {
    // Runs on the calling thread and blocks until the rows are mapped. The connection is read-only
    // (true) and the query is not wrapped in a transaction (false), so the read is one statement
    // with no surrounding write lock.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // ORDER BY id makes the returned list follow ascending id. Without it SQLite guarantees no
      // row order.
      final String _sql = "SELECT * FROM movimentacao WHERE usuarioReferencia = ? ORDER BY id";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null user binds SQL NULL. "usuarioReferencia = NULL" is never true in SQL, so a null
        // argument always yields an empty list, never the rows whose usuarioReferencia is NULL.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
        // throws when a name is absent. SELECT * must therefore return every embedded column under
        // its prefix (consumidor_, veiculo_, objeto_, animal_, turno_). Renaming a field or a
        // prefix fails here at runtime, not at compile time.
        final int _cursorIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _cursorIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _cursorIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _cursorIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _cursorIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _cursorIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _cursorIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _cursorIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _cursorIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _cursorIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _cursorIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _cursorIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _cursorIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _cursorIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _cursorIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _cursorIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _cursorIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _cursorIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _cursorIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _cursorIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _cursorIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _cursorIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _cursorIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _cursorIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _cursorIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _cursorIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _cursorIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _cursorIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _cursorIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _cursorIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _cursorIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _cursorIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _cursorIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _cursorIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _cursorIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _cursorIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _cursorIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _cursorIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _cursorIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _cursorIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _cursorIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _cursorIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _cursorIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _cursorIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _cursorIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _cursorIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _cursorIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _cursorIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _cursorIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _cursorIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _cursorIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _cursorIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _cursorIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _cursorIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _cursorIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _cursorIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _cursorIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _cursorIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _cursorIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _cursorIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _cursorIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _cursorIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _cursorIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _cursorIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _cursorIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _cursorIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _cursorIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _cursorIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _cursorIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _cursorIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _cursorIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _cursorIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _cursorIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _cursorIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _cursorIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _cursorIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // With no matching rows the loop never runs, and an empty list is returned, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() moves to the next row and returns false after the last one. All reads inside the
        // loop refer to the current row.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // An embedded consumidor is null only when every one of its ten columns is NULL. A
          // single non-NULL column is enough to build the object, and its other primitive fields
          // then read NULL as 0 or false.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmp;
            final int _tmp_1;
            // Booleans are stored as integers and read as "non-zero means true". The value is
            // narrowed to int first, so only its low 32 bits count. NULL reads as 0 and therefore
            // as false.
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFisica));
            _tmp = _tmp_1 != 0;
            _tmpConsumidor.setFisica(_tmp);
            final boolean _tmp_2;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal));
            _tmp_2 = _tmp_3 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_2);
            // Inside an existing consumidor, each text column is checked for NULL separately, so a
            // missing value stays null instead of becoming an empty string.
            if (_stmt.isNull(_cursorIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_cursorIndexOfDocumento);
            }
            if (_stmt.isNull(_cursorIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_cursorIndexOfNome);
            }
            if (_stmt.isNull(_cursorIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_cursorIndexOfEmail);
            }
            if (_stmt.isNull(_cursorIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_cursorIndexOfCelular);
            }
            if (_stmt.isNull(_cursorIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is boxed, so NULL stays distinct from 0, unlike the boolean and id
              // fields of the same consumidor.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpConsumidor.setIdServidor(null);
            } else {
              _tmpConsumidor.setIdServidor(_stmt.getText(_cursorIndexOfIdServidor_1));
            }
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfAtivo_1));
            _tmp_4 = _tmp_5 != 0;
            _tmpConsumidor.setAtivo(_tmp_4);
            // The id is read without a NULL check. A consumidor built from a row whose
            // consumidor_id is NULL gets id 0.
            _tmpConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The same all-NULL rule as consumidor applies: eleven veiculo_ columns must all be NULL
          // for dadosVeiculo to stay null.
          if (_stmt.isNull(_cursorIndexOfNomeProprietario) && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario) && _stmt.isNull(_cursorIndexOfIeProprietario) && _stmt.isNull(_cursorIndexOfPlaca) && _stmt.isNull(_cursorIndexOfQuilometragem) && _stmt.isNull(_cursorIndexOfUnidadeConsumidora) && _stmt.isNull(_cursorIndexOfHorimetro) && _stmt.isNull(_cursorIndexOfObservacao_1) && _stmt.isNull(_cursorIndexOfIdServidor_2) && _stmt.isNull(_cursorIndexOfAtivo_2) && _stmt.isNull(_cursorIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_cursorIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_cursorIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_cursorIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_cursorIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_cursorIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_cursorIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_cursorIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem is a primitive int with no NULL check, so a NULL column becomes 0 once
            // the veiculo exists. The same holds for horimetro below.
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // The eight values are passed by position and must follow the DadosVeiculo
            // constructor's parameter order. Swapping two String arguments still compiles but
            // stores, for example, the placa as the owner's name. idServidor, ativo and id are not
            // constructor parameters, so they are set after construction.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            // idServidor is nullable text and keeps NULL as null.
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpDadosVeiculo.setIdServidor(null);
            } else {
              _tmpDadosVeiculo.setIdServidor(_stmt.getText(_cursorIndexOfIdServidor_2));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfAtivo_2));
            _tmp_6 = _tmp_7 != 0;
            // ativo follows the same non-zero rule as the other booleans, so a NULL veiculo_ativo
            // reads as false.
            _tmpDadosVeiculo.setAtivo(_tmp_6);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // objeto is null only when all six objeto_ columns are NULL. It has no primitive fields,
          // so a partial row keeps its NULLs as nulls.
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia) && _stmt.isNull(_cursorIndexOfObjetoDescricao) && _stmt.isNull(_cursorIndexOfDefeito) && _stmt.isNull(_cursorIndexOfDiagnostico) && _stmt.isNull(_cursorIndexOfComGarantia) && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_cursorIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_cursorIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_cursorIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_cursorIndexOfDefeito);
            }
            if (_stmt.isNull(_cursorIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_cursorIndexOfDiagnostico);
            }
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // integer becomes true; for example 1 or 5 reads as true.
            _tmpObjeto.setComGarantia(_tmpComGarantia == null ? null : _tmpComGarantia != 0);
            final Long _tmp_8;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // A NULL dataGarantia is passed to the converter as a null Long rather than as 0. The
            // same pattern is used for dataEmissao, previsaoEntrega and validade.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_8);
          }
          final AnimalMovimentacao _tmpAnimal;
          // animal is null only when its three text columns are all NULL.
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia) && _stmt.isNull(_cursorIndexOfAnimalDescricao) && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_cursorIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_cursorIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_cursorIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_cursorIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // turno stays null only when all sixteen turno_ columns are NULL. Otherwise every money
          // total below is read with getDouble, so a NULL total becomes 0.0 and cannot be told
          // apart from a real zero.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            // getDouble on a NULL column returns 0.0.
            _tmpSaldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            // observacao and especie are the only turno fields that keep NULL as null.
            if (_stmt.isNull(_cursorIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_cursorIndexOfObservacao_2);
            }
            if (_stmt.isNull(_cursorIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_cursorIndexOfEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_cursorIndexOfValor);
            _tmpTurno.valor = _tmpValor;
            // turno id is narrowed from long to int. A NULL id in a partly filled turno reads as
            // 0.
            _tmpTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
          }
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // The list of referenced movimentacoes is stored as a single text column. Both NULL and
          // non-NULL text go through the converter, which decides what a NULL column becomes.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmp_9;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _item.validade = Converters.fromTimestamp(_tmp_11);
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and rebuilt by the converter. A NULL column
          // is passed on as null.
          _item.pedidosReferencia = Converters.fromString(_tmpPedidosReferencia);
          if (_stmt.isNull(_cursorIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_cursorIndexOfModelo);
          }
          if (_stmt.isNull(_cursorIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_cursorIndexOfNumero);
          }
          if (_stmt.isNull(_cursorIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_cursorIndexOfSerie);
          }
          if (_stmt.isNull(_cursorIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_cursorIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_cursorIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_cursorIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_cursorIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_cursorIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_cursorIndexOfObservacao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_cursorIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_cursorIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_cursorIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_cursorIndexOfContaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_cursorIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // Enum columns are stored as text. A NULL column leaves the field null without calling
            // the mapping method, so the method only ever receives non-NULL text. origemApp and
            // situacao follow the same rule.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigem));
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigemApp));
          }
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfSituacao));
          }
          // These scalar columns are read with no NULL check. NULL becomes 0 for the codes and 0.0
          // for the amounts.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final boolean _tmp_12;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          _tmp_12 = _tmp_13 != 0;
          // comissaoSubsidiada and emitirNfe are non-null booleans. NULL or 0 reads as false.
          _item.comissaoSubsidiada = _tmp_12;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          final boolean _tmp_14;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          _tmp_14 = _tmp_15 != 0;
          _item.emitirNfe = _tmp_14;
          // The server id of the movimentacao stays null when the column is NULL.
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _item.setIdServidor(null);
          } else {
            _item.setIdServidor(_stmt.getText(_cursorIndexOfIdServidor));
          }
          final boolean _tmp_16;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfAtivo));
          _tmp_16 = _tmp_17 != 0;
          _item.setAtivo(_tmp_16);
          // The row id is narrowed to int. Values past 2147483647 wrap; for example 2147483648
          // reads as -2147483648.
          _item.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          // The embedded objects are attached last. Each one is null when all of its own columns
          // were NULL in this row.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup throws
        // or a converter fails partway through the rows.
        _stmt.close();
      }
    });
  }

  // Returns every row whose dataEmissao falls in the inclusive range [dataInicial, dataFinal] and
  // that belongs to usuarioReferencia or to no user at all, highest id first. Each row becomes one
  // Movimentacao with its embedded groups rebuilt from prefixed columns.
  @Override
  public List<Movimentacao> find(final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia) {
    // BETWEEN includes both ends, so a row stamped exactly at dataFinal is returned. Rows with a
    // NULL usuarioReferencia match any user. If the argument itself is null, "= NULL" is never
    // true, so only those unowned rows come back. A null date binds NULL, which makes BETWEEN
    // unknown for every row, so the list is then empty.
    final String _sql = "SELECT * FROM movimentacao WHERE dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // Runs as a read-only call outside a transaction. It blocks the calling thread until the whole
    // result list has been built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are 1-based and follow the order of the "?" placeholders in _sql. Reordering the
        // WHERE clause means renumbering these binds.
        int _argIndex = 1;
        // Dates are stored as the Long that the shared converter produces. The bound value must
        // use the same converter as the stored column or the range comparison will not line up.
        final Long _tmpDataInicial = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmpDataInicial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataInicial);
        }
        _argIndex = 2;
        final Long _tmpDataFinal = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        _argIndex = 3;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column positions are looked up once, before the row loop, so each row only reads by
        // index. Any column missing from "SELECT *" fails here with an exception before a single
        // row is mapped.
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
        // Columns carrying a prefix such as consumidor_, veiculo_, objeto_, animal_ or turno_
        // belong to an embedded object stored flat in the same table. Renaming a field there also
        // renames its column.
        final int _columnIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // Stays empty, never null, when no row matches.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() returns false after the last row, so an empty result skips the loop entirely.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // Consumidor is left null only when all ten of its columns are NULL. If any single one
          // holds a value, the object is built and its non-nullable columns read NULL as 0. For
          // example, only consumidor_documento set gives fisica=false, consumidorFinal=false,
          // ativo=false and id=0.
          if (_stmt.isNull(_columnIndexOfFisica) && _stmt.isNull(_columnIndexOfConsumidorFinal) && _stmt.isNull(_columnIndexOfDocumento) && _stmt.isNull(_columnIndexOfNome) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfCelular) && _stmt.isNull(_columnIndexOfDiaAcerto) && _stmt.isNull(_columnIndexOfIdServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            // Booleans are stored as integers: 0 reads as false, any other value as true.
            _tmpConsumidor.setFisica(((int)_stmt.getLong(_columnIndexOfFisica)) != 0);
            _tmpConsumidor.setConsumidorFinal(((int)_stmt.getLong(_columnIndexOfConsumidorFinal)) != 0);
            if (_stmt.isNull(_columnIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfDocumento);
            }
            if (_stmt.isNull(_columnIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfNome);
            }
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfEmail);
            }
            if (_stmt.isNull(_columnIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfCelular);
            }
            if (_stmt.isNull(_columnIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is an Integer, so a NULL column keeps null here instead of becoming 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
            }
            _tmpConsumidor.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor_1) ? null : _stmt.getText(_columnIndexOfIdServidor_1));
            _tmpConsumidor.setAtivo(((int)_stmt.getLong(_columnIndexOfAtivo_1)) != 0);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfId_1)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // DadosVeiculo becomes null only if all eleven veiculo_ columns are NULL. Otherwise it
          // is built even when just one of them has a value.
          if (_stmt.isNull(_columnIndexOfNomeProprietario) && _stmt.isNull(_columnIndexOfCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfIeProprietario) && _stmt.isNull(_columnIndexOfPlaca) && _stmt.isNull(_columnIndexOfQuilometragem) && _stmt.isNull(_columnIndexOfUnidadeConsumidora) && _stmt.isNull(_columnIndexOfHorimetro) && _stmt.isNull(_columnIndexOfObservacao_1) && _stmt.isNull(_columnIndexOfIdServidor_2) && _stmt.isNull(_columnIndexOfAtivo_2) && _stmt.isNull(_columnIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem has no NULL check. A NULL column reads as 0, so "no value" and "zero"
            // cannot be told apart after loading.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            // horimetro follows the same rule as quilometragem: NULL reads as 0.
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            // The constructor takes only the eight descriptive fields. idServidor, ativo and id
            // are set afterwards through setters, so they must not be reordered before this line.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            _tmpDadosVeiculo.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor_2) ? null : _stmt.getText(_columnIndexOfIdServidor_2));
            _tmpDadosVeiculo.setAtivo(((int)_stmt.getLong(_columnIndexOfAtivo_2)) != 0);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_columnIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjetoMovimentacao;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfDefeito) && _stmt.isNull(_columnIndexOfDiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfDataGarantia)) {
            _tmpObjetoMovimentacao = null;
          } else {
            _tmpObjetoMovimentacao = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjetoMovimentacao.objetoReferencia = null;
            } else {
              _tmpObjetoMovimentacao.objetoReferencia = _stmt.getText(_columnIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjetoMovimentacao.objetoDescricao = null;
            } else {
              _tmpObjetoMovimentacao.objetoDescricao = _stmt.getText(_columnIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfDefeito)) {
              _tmpObjetoMovimentacao.defeito = null;
            } else {
              _tmpObjetoMovimentacao.defeito = _stmt.getText(_columnIndexOfDefeito);
            }
            if (_stmt.isNull(_columnIndexOfDiagnostico)) {
              _tmpObjetoMovimentacao.diagnostico = null;
            } else {
              _tmpObjetoMovimentacao.diagnostico = _stmt.getText(_columnIndexOfDiagnostico);
            }
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            // comGarantia has three states. NULL stays null, 0 becomes false and any other integer
            // becomes true. For example, 1 gives true and 0 gives false.
            _tmpObjetoMovimentacao.setComGarantia(_tmpComGarantia == null ? null : _tmpComGarantia != 0);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // The stored Long, possibly null, goes through the same converter used for the other
            // date columns.
            _tmpObjetoMovimentacao.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimalMovimentacao;
          // AnimalMovimentacao is null only when all three animal_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAtendimento)) {
            _tmpAnimalMovimentacao = null;
          } else {
            _tmpAnimalMovimentacao = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimalMovimentacao.animalReferencia = null;
            } else {
              _tmpAnimalMovimentacao.animalReferencia = _stmt.getText(_columnIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimalMovimentacao.animalDescricao = null;
            } else {
              _tmpAnimalMovimentacao.animalDescricao = _stmt.getText(_columnIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAtendimento)) {
              _tmpAnimalMovimentacao.atendimento = null;
            } else {
              _tmpAnimalMovimentacao.atendimento = _stmt.getText(_columnIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. If any one holds a value,
          // every double total that is NULL reads as 0.0.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_2) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // getDouble has no NULL check, so a missing total loads as 0.0 rather than null.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfObservacao_2);
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfValor);
            // turno_id also counts toward the all-NULL test above. A Turno with only an id set is
            // still built, with every total at 0.0.
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfId_3)));
          }
          // The parent is created only after all embedded objects are resolved. They are attached
          // together at the end of the row.
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as one text column and expanded into a list by the
          // converter. A NULL column is passed to the converter as null.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmpValidade);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and turned back into its field type by the
          // converter. A NULL column is passed along as null.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmpPedidosReferencia);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // Enum columns hold the constant's text. NULL maps straight to a null field without
            // calling the conversion helper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are read without a NULL check, so a NULL
          // column loads as 0.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          // Stored as an integer flag: 0 gives false, any other value gives true.
          _item.comissaoSubsidiada = ((int)_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          // Same integer-to-boolean rule as comissaoSubsidiada. A NULL column reads as false.
          _item.emitirNfe = ((int)_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          // idServidor keeps null when the column is NULL, unlike ativo and id below, which turn
          // NULL into false and 0.
          _item.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor) ? null : _stmt.getText(_columnIndexOfIdServidor));
          _item.setAtivo(((int)_stmt.getLong(_columnIndexOfAtivo)) != 0);
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // Each embedded field may be null, according to the all-NULL tests above. Callers must
          // check before dereferencing them.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjetoMovimentacao;
          _item.animal = _tmpAnimalMovimentacao;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // Rows come back in the order of the query, highest id first.
        return _result;
      } finally {
        // The statement is closed in every case, including when a column lookup or a conversion
        // throws partway through the rows.
        _stmt.close();
      }
    });
  }

  // Database that every query in this class runs against. Connections and threads are taken from
  // it on each call.

  /**
   * Loads one page of movements issued in the given period for the user (or with no user),
   * newest first, each with its embedded consumer, vehicle, object, animal and shift.
   */
  @Override
  public List<Movimentacao> findPaged(final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final int limit, final int offset) {
    // BETWEEN includes both ends, so a movement issued exactly at dataFinal is returned. If
    // usuarioReferencia is null, "usuarioReferencia = NULL" is never true in SQL, so only rows
    // with no user match. If either date converts to null, BETWEEN yields NULL and no row matches.
    // Paging is by id, not by date: with limit 20 and offset 40 the call returns rows 41 to 60 of
    // the filtered set in descending id order. A negative LIMIT removes the bound in SQLite.
    final String _sql = "SELECT * FROM movimentacao WHERE dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Runs read-only and outside a transaction, and blocks the calling thread until the whole page
    // has been read into memory. The lambda's return value is the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder indexes are 1-based and follow the order of the ? marks in _sql. Reordering
        // the WHERE clause or the LIMIT/OFFSET pair means renumbering every bind below.
        int _argIndex = 1;
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicial);
        // A null timestamp must be bound with bindNull, because bindLong takes a primitive and
        // unboxing null would throw.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Binding NULL here does not mean "any user". See the note on the query.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 4;
        // limit and offset are widened from int to long, so any int value binds without loss.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are resolved once, by name, before stepping. SELECT * has no fixed
        // order in this code, so a renamed or dropped column fails here with an exception before
        // any row is mapped.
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
        // Embedded objects are stored flat in the movimentacao row under a prefix: consumidor_,
        // veiculo_, objeto_, animal_ and turno_. These names must match the prefixes declared on
        // the entity.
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
        final int _columnIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfObjetoDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfObjetoDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfObjetoComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfObjetoDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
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
        // An empty page, such as an offset past the end, returns an empty list and never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step() moves to the next row. Rows are mapped eagerly, so the whole page is held in
        // memory at once.
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          // The consumer is null only when every one of its columns is NULL. A single non-null
          // column is enough to create it. Its primitive fields then read NULL as 0: a row with
          // only consumidor_nome set gives fisica=false, consumidorFinal=false, ativo=false and
          // id=0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_2;
            // Booleans are stored as integers, and any non-zero value reads as true, so 1 and 2
            // both give true. The value is cast to int first, so 4294967296 truncates to 0 and
            // reads as false.
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpFisica = _tmp_2 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpConsumidorFinal = _tmp_3 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            // diaAcerto is the one nullable number in the consumer: NULL stays null and is kept
            // apart from 0.
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            // idServidor, ativo and id are set through setters rather than fields. Their NULL
            // handling mirrors the other columns: text stays null, numbers read 0.
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpAtivo = _tmp_4 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The vehicle block also counts veiculo_idServidor, veiculo_ativo and veiculo_id. Any of
          // them being non-null is enough to build a DadosVeiculo even if all owner and plate data
          // is NULL.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0. "Not
            // recorded" and zero cannot be told apart here.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // Constructor arguments are positional: owner name, CPF/CNPJ, IE, plate, mileage,
            // consumer unit, hour meter, notes. Changing the parameter order of DadosVeiculo
            // without changing this call would silently swap same-typed values.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            // Fields outside the constructor are set after the object exists, in the same order as
            // for the consumer.
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpAtivo_1 = _tmp_5 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The object is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia keeps three states: NULL stays null, 0 gives false, any other value
            // gives true.
            _tmpObjeto.setComGarantia(_tmp_6 == null ? null : _tmp_6 != 0);
            final Long _tmp_7;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // dataGarantia is stored as a Long timestamp. A NULL column is passed to the converter
            // as a null Long.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_7);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal has only nullable text fields, so each column maps straight to null or its
          // text.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The shift is null only when all sixteen turno_ columns are NULL, including turno_id.
          // Once it exists, every total and valor is a primitive double and reads NULL as 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // Money values are read as double, so they carry binary floating-point rounding from
            // storage onward.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          // The movement itself is built only after its embedded parts, which are attached at the
          // end. A failure while reading a part therefore discards the whole row and aborts the
          // page.
          _item = new Movimentacao();
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as one text column and turned into a list by the
          // shared converter. Writes must use the matching converter, or reads will not parse.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // dataEmissao, previsaoEntrega and validade are stored as Long timestamps. This is the
          // same encoding the query binds for its date range, so filters and stored values compare
          // as numbers.
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_11);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia also comes from a single text column, through Converters.fromString.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_12);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // Enum columns hold the stored text of the value. NULL stays null, and any text is
            // handed to the class's own mapping helper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so NULL reads as 0 and
          // values are truncated from long to int.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final boolean _tmp_13;
          final int _tmp_14;
          // comissaoSubsidiada and emitirNfe use the same rule as the other flags: non-zero after
          // the int cast is true, and NULL is false.
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmp_13 = _tmp_14 != 0;
          _item.comissaoSubsidiada = _tmp_13;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_15 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_16 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          // The row id is cast to int. An id above Integer.MAX_VALUE wraps to a negative number.
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // Embedded parts may each be null independently. Callers must check every one before
          // use.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // row mapping throws.
        _stmt.close();
      }
    });
  }


  // Returns the rows for one consumer whose dataEmissao lies within the given range, newest id
  // first. Rows whose usuarioReferencia is NULL are included for every user. An empty match gives
  // an empty list, never null.
  @Override
  public List<Movimentacao> findConsumidorReferencia(final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final String consumidorPessoaReferencia) {
    // BETWEEN includes both ends, so rows stamped exactly at dataInicial or dataFinal are
    // returned. If dataInicial is after dataFinal, no row matches.
    final String _sql = "SELECT * FROM movimentacao WHERE consumidorReferencia = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // The query runs read-only, outside a transaction, and blocks the calling thread until the
    // whole list is built.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are bound in SQL order, not parameter order. The last parameter,
        // consumidorPessoaReferencia, fills the first "?". Reordering either the SQL or these
        // blocks without the other will silently swap values.
        int _argIndex = 1;
        // A null consumer binds NULL, and "consumidorReferencia = NULL" is never true in SQL, so
        // the result is then always empty.
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        _argIndex = 2;
        // Dates are compared as the Long produced by Converters. If either bound is null, BETWEEN
        // with NULL matches nothing and the list is empty.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // With a null user, "usuarioReferencia = NULL" is never true, so only rows whose
        // usuarioReferencia is NULL are returned.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column positions are looked up once, before stepping, rather than per row. The lookup
        // throws if SELECT * no longer returns a column of that name, so a renamed column fails
        // here, before any row is read.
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
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          // The consumer is null only when every one of its ten columns is NULL. If any single one
          // is set, a Consumidor is built, and its unset boolean and id columns read as 0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            // A NULL column reads as 0 here, so fisica becomes false rather than unknown. The same
            // holds for consumidorFinal and ativo.
            _tmpFisica = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica)) != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            _tmpConsumidorFinal = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto stays null when the column is NULL, unlike the boolean fields, which
              // fall back to false.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpConsumidor.setIdServidor(null);
            } else {
              _tmpConsumidor.setIdServidor(_stmt.getText(_columnIndexOfConsumidorIdServidor));
            }
            final boolean _tmpAtivo;
            _tmpAtivo = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo)) != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfConsumidorId)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The vehicle check covers all eleven veiculo_ columns. That includes idServidor, ativo
          // and id, which are set only after construction.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // quilometragem and horimetro are plain ints, so a NULL column becomes 0.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes only the eight descriptive fields. idServidor, ativo and id
            // are applied after it, so the object is complete only after the next three
            // statements.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpDadosVeiculo.setIdServidor(null);
            } else {
              _tmpDadosVeiculo.setIdServidor(_stmt.getText(_columnIndexOfVeiculoIdServidor));
            }
            final boolean _tmpAtivo_1;
            _tmpAtivo_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_columnIndexOfVeiculoId)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The objeto group has no id or ativo column. It is null only when all six of its
          // columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia is kept three-valued: NULL stays null, 0 gives false, and any other
            // value gives true.
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmp_2 == null ? null : _tmp_2 != 0);
            // A NULL dataGarantia is passed to the converter as a null Long, not as 0.
            final Long _tmp_3;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_3);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal group has only text columns, so every field keeps NULL as null.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // All sixteen turno_ columns must be NULL for the shift to be null. Once it exists, each
          // NULL total or valor reads as 0.0 and a NULL id reads as 0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfTurnoId)));
          }
          _item = new Movimentacao();
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The stored text is handed to the converter as-is, including null.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_6);
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_7);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia goes through Converters.fromString, a different converter than
          // movimentacoesReferenciadas.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_8);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // Enum columns that are NULL stay null, and the text-to-enum mapping is called only for
          // non-NULL text.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are ints without a null check, so NULL becomes
          // 0.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          // The money fields valorTotal, outrasDespesas and totalFrete read NULL as 0.0.
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final boolean _tmp_9;
          // comissaoSubsidiada, emitirNfe and ativo read NULL as 0, which gives false.
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _item.comissaoSubsidiada = _tmp_9;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          _item.emitirNfe = _tmp_10;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _item.setIdServidor(null);
          } else {
            _item.setIdServidor(_stmt.getText(_columnIndexOfIdServidor));
          }
          final boolean _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _item.setAtivo(_tmp_11);
          // The row id is read as a long and narrowed to int.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // The nested objects were built before the item. They are attached only at the end, and
          // any group whose columns were all NULL stays null.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a converter or column
        // lookup throws partway through the rows.
        _stmt.close();
      }
    });
  }

  /**
   * Room implementation of MovimentacaoDao. It runs SQL against __db and turns each row of
   * movimentacao into a Movimentacao, along with its embedded consumidor, veiculo, objeto, animal
   * and turno parts.
   */
  @Override
  public List<Movimentacao> findConsumidorReferenciaPaged(final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final String consumidorPessoaReferencia, final int limit, final int offset) {
    // SQL comparisons with NULL are never true. A null consumidor therefore matches no row, and a
    // null date on either end of BETWEEN also returns an empty list. BETWEEN includes both ends.
    // The OR IS NULL branch also returns rows that have no usuarioReferencia.
    final String _sql = "SELECT * FROM movimentacao WHERE consumidorReferencia = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Read-only, with no transaction. The call blocks the current thread until the lambda returns
    // its list. Because each page is a separate call, consecutive pages can see different data.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and must follow the order of the ? placeholders in _sql.
        // consumidorPessoaReferencia fills the consumidorReferencia slot, not a column of its own
        // name.
        int _argIndex = 1;
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        _argIndex = 2;
        final Long _tmp = Converters.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = Converters.dateToTimestamp(dataFinal);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // With a null usuarioReferencia the equality never matches. Only rows whose
        // usuarioReferencia is NULL come back, not every user's rows.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 5;
        // With limit 20 and offset 40 the query returns the third page: rows 41 to 60 by
        // descending id. Rows inserted between calls with a higher id push older rows down, so one
        // row can show up on two pages. In SQLite a negative limit removes the cap.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, offset);
        // Every column index is resolved by name once, before the first row is read.
        // getColumnIndexOrThrow throws if the table lacks any of these names. A renamed column or
        // embedded prefix therefore fails the whole call, even when no row would match.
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
        // The embedded parts are read from columns carrying the consumidor_, veiculo_, objeto_,
        // animal_ and turno_ prefixes. These names must match the table exactly.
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
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step advances one row. When nothing matches, the loop never runs and the caller
        // gets an empty list, never null.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // The consumidor stays null only when every consumidor_ column is NULL. A single
          // non-null column, even consumidor_id alone, builds a Consumidor. Its NULL primitive
          // columns then read as 0, so fisica, consumidorFinal and ativo become false and id
          // becomes 0.
          if ((_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId))) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_2;
            // Booleans are stored as integers, and any non-zero value reads as true. Casting
            // getLong to int keeps only the low 32 bits.
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpFisica = _tmp_2 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpConsumidorFinal = _tmp_3 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is a nullable Integer, so NULL stays null here, unlike fisica,
              // consumidorFinal and ativo.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpAtivo = _tmp_4 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpVeiculo;
          // The same all-NULL rule applies to the veiculo_ columns. Once any of them is non-null,
          // a NULL quilometragem, horimetro, ativo or id reads as 0 or false rather than null,
          // because each lands in a primitive.
          if ((_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId))) {
            _tmpVeiculo = null;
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
            // quilometragem is a primitive int. NULL reads as 0, and a stored 4294967297 reads as
            // 1, because the cast drops the high bits.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes these eight values by position. Swapping two String arguments
            // still compiles, so the order must match the constructor's parameters. idServidor,
            // ativo and id are set afterwards through setters.
            _tmpVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpAtivo_1 = _tmp_5 != 0;
            _tmpVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao holds no primitive fields here, so each column keeps its own null.
          // An object built because one column is set still shows the other fields as null.
          if ((_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia))) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            final Boolean _tmpComGarantia;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia keeps three states: NULL gives null, 0 gives false, and any other value
            // gives true.
            _tmpComGarantia = _tmp_6 == null ? null : _tmp_6 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmp_7;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            final Date _tmpDataGarantia;
            // A NULL column is passed to Converters.fromTimestamp as null, not as 0.
            _tmpDataGarantia = Converters.fromTimestamp(_tmp_7);
            _tmpObjeto.dataGarantia = _tmpDataGarantia;
          }
          final AnimalMovimentacao _tmpAnimal;
          // Only these three text columns decide whether an animal exists. Once the object is
          // built, each field keeps its own null.
          if ((_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento))) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Otherwise every NULL
          // double reads as 0.0. A row with only turno_id set therefore yields a Turno whose
          // totals, saldoInicial and valor are all zero.
          if ((_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId))) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = (double) (_stmt.getDouble(_columnIndexOfTurnoSaldoInicial));
            _tmpTurno.totalEspecie = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalEspecie));
            _tmpTurno.totalCartao = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCartao));
            _tmpTurno.totalPrazo = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalPrazo));
            _tmpTurno.totalCarteirasDigitais = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais));
            _tmpTurno.totalCheque = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCheque));
            _tmpTurno.totalVale = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalVale));
            _tmpTurno.totalValePresente = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalValePresente));
            _tmpTurno.totalDepositoBancario = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario));
            _tmpTurno.totalTed = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalTed));
            _tmpTurno.totalDoc = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalDoc));
            _tmpTurno.totalOutrasEspecies = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies));
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = (double) (_stmt.getDouble(_columnIndexOfTurnoValor));
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The list is stored as a single text column and rebuilt by Converters. A NULL column
          // reaches the converter as null.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          final Date _tmpDataEmissao;
          _tmpDataEmissao = Converters.fromTimestamp(_tmp_9);
          _item.dataEmissao = _tmpDataEmissao;
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          final Date _tmpPrevisaoEntrega;
          _tmpPrevisaoEntrega = Converters.fromTimestamp(_tmp_10);
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfValidade);
          }
          final Date _tmpValidade;
          _tmpValidade = Converters.fromTimestamp(_tmp_11);
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and rebuilt by Converters.fromString, with
          // NULL passed through as null.
          _item.pedidosReferencia = Converters.fromString(_tmp_12);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // The enum helpers run only on non-null text. A NULL column becomes a null enum without
          // calling them.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            final String _tmp_13;
            _tmp_13 = _stmt.getText(_columnIndexOfOrigem);
            _item.origem = __OrigemMovimentacao_stringToEnum(_tmp_13);
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_14;
            _tmp_14 = _stmt.getText(_columnIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_14);
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            final String _tmp_15;
            _tmp_15 = _stmt.getText(_columnIndexOfSituacao);
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_15);
          }
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitives. A NULL in either column reads
          // as 0, the same as a stored zero.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          // valorTotal, outrasDespesas and totalFrete are primitive doubles. NULL reads as 0.0, so
          // a missing value cannot be told apart from zero.
          _tmpValorTotal = (double) (_stmt.getDouble(_columnIndexOfValorTotal));
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          // comissaoSubsidiada, emitirNfe and ativo treat NULL and 0 alike as false.
          _tmpComissaoSubsidiada = _tmp_16 != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = (double) (_stmt.getDouble(_columnIndexOfOutrasDespesas));
          _item.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = (double) (_stmt.getDouble(_columnIndexOfTotalFrete));
          _item.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_17 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_18 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded parts are attached after the scalar fields. Each one may be null under
          // the all-NULL rules above.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Movimentacao findByReferencia(final String referencia) {
    final String _sql = "SELECT * FROM movimentacao WHERE referencia = ?";
    // The query runs through DBUtil with the read-only flag set and the transaction flag cleared.
    // It blocks the calling thread until the lambda returns, so it must not be called where
    // blocking is not allowed.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null referencia is bound as SQL NULL, and "referencia = NULL" is never true in SQLite,
        // so a null argument always finds no row and the method returns null.
        if (referencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, referencia);
        }
        // Columns are looked up by name, not position, so the physical column order of the
        // movimentacao table does not matter. If any one of these names is missing from the SELECT
        // * result, the lookup throws before a row is read, and this includes every prefixed
        // embedded column.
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
        final Movimentacao _result;
        // Only the first row returned by step() is read. If several rows share the same
        // referencia, the others are ignored, and which one comes first depends on SQLite's scan
        // order, since the query has no ORDER BY. When no row matches, the result is null.
        if (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // The embedded Consumidor is null only when every one of its ten columns is NULL. If
          // even one column, such as consumidor_nome, holds a value, an object is built. Its
          // primitive fields (fisica, consumidorFinal, ativo, id) then read NULL columns as 0 or
          // false rather than staying unset.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            // The (int) cast keeps only the low 32 bits before the != 0 test. A stored 4294967296
            // (2^32) becomes 0 and reads as false, while 1 or any value whose low 32 bits are
            // nonzero reads as true.
            _tmpFisica = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica)) != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            _tmpConsumidorFinal = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto stays null for a NULL column rather than defaulting to 0, so callers can
              // tell "no day set" from day 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            _tmpAtivo = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo)) != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // The id column is read as a long and narrowed to int. A stored 2147483648 would wrap
            // to -2147483648.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // DadosVeiculo follows the same all-NULL rule over its eleven columns. Once any one is
          // non-null, a NULL quilometragem or horimetro arrives as 0, and a NULL ativo arrives as
          // false.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // The NULL check is not applied here because quilometragem is an int. A NULL column
            // therefore reads as 0 and cannot be told apart from a real reading of 0.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor receives eight values positionally, so their order must match the
            // DadosVeiculo constructor's parameter order. Swapping two String arguments, such as
            // placa and unidadeConsumidora, would still compile but put values in the wrong
            // fields. idServidor, ativo and id are not constructor arguments and are set through
            // setters afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            // idServidor is set after construction, so it keeps null when the column is NULL.
            // ativo and id, being primitives, fall back to false and 0.
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            _tmpAtivo_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL. Its fields are
          // all nullable, so a partially filled group keeps its NULLs.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            final Integer _tmp;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia keeps three states: NULL stays null, 0 becomes false, and any other
            // value becomes true. This differs from the primitive flags, which cannot tell NULL
            // from 0.
            _tmpObjeto.setComGarantia(_tmp == null ? null : _tmp != 0);
            final Long _tmp_1;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // The garantia date is stored as epoch-style Long and handed to
            // Converters.fromTimestamp. A NULL column reaches the converter as null, so the
            // converter decides what an absent date becomes.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_1);
          }
          final AnimalMovimentacao _tmpAnimal;
          // AnimalMovimentacao is null only when all three animal_ columns are NULL. All three of
          // its fields are Strings and keep NULL as null.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno counts as absent only when all sixteen of its columns are NULL, turno_id
          // included. A row with only turno_observacao set still produces a Turno whose amounts
          // are all 0.0 and whose id is 0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            // getDouble on a NULL column yields 0.0, so a present Turno with a missing total shows
            // 0.0 rather than an absent value.
            _tmpSaldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          // The parent object is created only after all five embedded groups are read, and they
          // are attached at the end. A failure in any embedded read therefore leaves no partly
          // built Movimentacao.
          _result = new Movimentacao();
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is kept as one text column and expanded into a list by the
          // converter. A NULL column is passed through as null, not as an empty string.
          _result.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // The three dates (dataEmissao, previsaoEntrega, validade) share the same Long-to-date
          // converter as dataGarantia, so they must be written with the matching converter to
          // round-trip.
          _result.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfValidade);
          }
          _result.validade = Converters.INSTANCE.fromTimestamp(_tmp_5);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia goes through Converters.fromString. Writes must use the inverse
          // converter, or reads will not reproduce the stored value.
          _result.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_6);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // origem, origemApp and situacao are stored as text. The string-to-enum helper is called
          // only for non-null text, and a NULL column bypasses it and stays null.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _result.origem = null;
          } else {
            final String _tmp_7;
            _tmp_7 = _stmt.getText(_columnIndexOfOrigem);
            _result.origem = __OrigemMovimentacao_stringToEnum(_tmp_7);
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            final String _tmp_8;
            _tmp_8 = _stmt.getText(_columnIndexOfOrigemApp);
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_8);
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            final String _tmp_9;
            _tmp_9 = _stmt.getText(_columnIndexOfSituacao);
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_9);
          }
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitive ints. A NULL column reads as 0,
          // the same as a stored 0.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _result.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _result.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          _result.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          // comissaoSubsidiada, emitirNfe and ativo use the same low-32-bit nonzero test as the
          // Consumidor flags, and NULL reads as false.
          _tmpComissaoSubsidiada = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _result.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _result.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          _result.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          _tmpEmitirNfe = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          _result.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          _tmpAtivo_2 = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _result.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          // The row id is narrowed from long to int like the embedded ids, so values above
          // 2147483647 wrap negative.
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId_3);
          // Each embedded group is assigned even when null, so a missing group reliably appears as
          // a null field on the result.
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpDadosVeiculo;
          _result.objeto = _tmpObjeto;
          _result.animal = _tmpAnimal;
          _result.turno = _tmpTurno;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }


  /**
   * Maps movimentacao rows, including the columns flattened from the consumer, vehicle, object,
   * animal and shift, back into Movimentacao objects.
   */
  /**
   * Every query here opens its connection through this database.
   */

  // Movements of the given origin emitted within the date range that belong to the user or to no user,
  // newest first, each with its embedded consumer, vehicle, object, animal and shift data.
  @Override
  public List<Movimentacao> findByOrigem(final OrigemMovimentacao origemMovimentacao, final Date dataInicial,
      final Date dataFinal, final String usuarioReferencia) {
    // BETWEEN is inclusive at both ends, so a row stamped exactly at dataFinal is returned. A NULL
    // bound makes BETWEEN yield NULL, and "origem = NULL" is never true, so a null
    // origemMovimentacao, dataInicial or dataFinal returns an empty list. A null usuarioReferencia
    // makes "usuarioReferencia = ?" never true, so only rows with no user are returned.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // The two flags request a read-only connection with no surrounding transaction. The lambda's
    // return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and follow the order of the ? placeholders in _sql. Reordering
        // the WHERE clause means renumbering these bindings to match.
        int _argIndex = 1;
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is compared as text, so this conversion must produce exactly the string
          // written to the origem column. Otherwise nothing matches.
          final String _tmp_3 = __OrigemMovimentacao_enumToString(origemMovimentacao);
          _stmt.bindText(_argIndex, _tmp_3);
        }
        _argIndex = 2;
        // The dates are bound as integers so they compare against the timestamps stored in
        // dataEmissao. A Date the converter turns into null is bound as NULL, and the range then
        // matches no row.
        final Long _tmp = Converters.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmpDataFinal = Converters.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        _argIndex = 4;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Each lookup throws if the column is missing from the SELECT * result. A renamed or
        // dropped column therefore fails here, before any row is read, not later as a null field.
        final int _cursorIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _cursorIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _cursorIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _cursorIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _cursorIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _cursorIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _cursorIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _cursorIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _cursorIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _cursorIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _cursorIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _cursorIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _cursorIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _cursorIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _cursorIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _cursorIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _cursorIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _cursorIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _cursorIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _cursorIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _cursorIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _cursorIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _cursorIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _cursorIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _cursorIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _cursorIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _cursorIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _cursorIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _cursorIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _cursorIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _cursorIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _cursorIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _cursorIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _cursorIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _cursorIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _cursorIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _cursorIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _cursorIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _cursorIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        // The _1, _2 and _3 suffixes keep apart fields with the same name in different embedded
        // objects. Here _1 is the consumer, _2 the vehicle and _3 the shift, matched by the
        // consumidor_, veiculo_ and turno_ column prefixes.
        final int _cursorIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _cursorIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _cursorIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _cursorIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _cursorIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _cursorIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _cursorIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _cursorIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _cursorIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _cursorIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _cursorIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _cursorIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _cursorIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _cursorIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _cursorIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _cursorIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _cursorIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _cursorIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _cursorIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _cursorIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _cursorIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _cursorIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _cursorIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _cursorIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _cursorIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _cursorIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _cursorIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _cursorIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _cursorIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _cursorIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _cursorIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _cursorIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _cursorIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _cursorIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _cursorIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _cursorIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _cursorIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() advances one row per call and returns false after the last one. No rows leave the
        // list empty.
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          // An embedded object comes back null only when every one of its columns is NULL. If even
          // one column holds a value, the object is built, and its primitive fields read from NULL
          // columns come out as 0 or false, because SQLite returns 0 for an integer read of NULL.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final int _tmp_1;
            // Booleans are stored as integers, and any non-zero value reads as true. The (int)
            // cast keeps only the low 32 bits, so a stored 4294967296 becomes 0 and reads as
            // false.
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFisica));
            _tmpConsumidor.setFisica(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal));
            _tmpConsumidor.setConsumidorFinal(_tmp_2 != 0);
            if (_stmt.isNull(_cursorIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_cursorIndexOfDocumento);
            }
            if (_stmt.isNull(_cursorIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_cursorIndexOfNome);
            }
            if (_stmt.isNull(_cursorIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_cursorIndexOfEmail);
            }
            if (_stmt.isNull(_cursorIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_cursorIndexOfCelular);
            }
            if (_stmt.isNull(_cursorIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto keeps NULL as null, unlike fisica and consumidorFinal, which turn NULL
              // into false.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_cursorIndexOfIdServidor_1);
            }
            // The consumer's server id is nullable and is set through its setter, not assigned
            // directly.
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAtivo_1));
            _tmpConsumidor.setAtivo(_tmp_3 != 0);
            // The id is narrowed from long to int, so values above Integer.MAX_VALUE wrap around.
            _tmpConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
          if (_stmt.isNull(_cursorIndexOfNomeProprietario) && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario) && _stmt.isNull(_cursorIndexOfIeProprietario) && _stmt.isNull(_cursorIndexOfPlaca) && _stmt.isNull(_cursorIndexOfQuilometragem) && _stmt.isNull(_cursorIndexOfUnidadeConsumidora) && _stmt.isNull(_cursorIndexOfHorimetro) && _stmt.isNull(_cursorIndexOfObservacao_1) && _stmt.isNull(_cursorIndexOfIdServidor_2) && _stmt.isNull(_cursorIndexOfAtivo_2) && _stmt.isNull(_cursorIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_cursorIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_cursorIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_cursorIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_cursorIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_cursorIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_cursorIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_cursorIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // Mileage is a primitive int, so a NULL in this column reads as 0 and cannot be told
            // apart from a real zero.
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            // Same as mileage: a NULL hour meter reads as 0.
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // Owner, document, registration, plate, mileage, consumer unit, hour meter and
            // observation go in through the constructor in this positional order. Server id,
            // active flag and id are set afterwards through setters.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_cursorIndexOfIdServidor_2);
            }
            // The vehicle's server id, active flag and id are not constructor arguments, so they
            // are applied after construction.
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfAtivo_2));
            _tmpDadosVeiculo.setAtivo(_tmp_4 != 0);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia) && _stmt.isNull(_cursorIndexOfObjetoDescricao) && _stmt.isNull(_cursorIndexOfDefeito) && _stmt.isNull(_cursorIndexOfDiagnostico) && _stmt.isNull(_cursorIndexOfComGarantia) && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            // The object's text fields keep NULL as null.
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_cursorIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_cursorIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_cursorIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_cursorIndexOfDefeito);
            }
            if (_stmt.isNull(_cursorIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_cursorIndexOfDiagnostico);
            }
            // comGarantia is tri-state. NULL stays null, 0 becomes false and any other value
            // becomes true. This differs from the primitive booleans above, which cannot be null.
            final Integer _tmp_5;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            final Boolean _tmpComGarantia;
            _tmpComGarantia = _tmp_5 == null ? null : _tmp_5 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmp_6;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // The warranty date follows the same timestamp rule as the movement dates: NULL goes
            // to the converter as null, never as 0.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_6);
          }
          final AnimalMovimentacao _tmpAnimal;
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia) && _stmt.isNull(_cursorIndexOfAnimalDescricao) && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            // An animal is built when any of its three text columns is non-NULL. Each of those
            // columns keeps NULL as null.
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_cursorIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_cursorIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_cursorIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_cursorIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The shift is checked across all sixteen turno_ columns. Once any one is non-NULL,
          // every total, valor and id left NULL reads as 0.0 or 0.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
            if (_stmt.isNull(_cursorIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_cursorIndexOfObservacao_2);
            }
            if (_stmt.isNull(_cursorIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_cursorIndexOfEspecie);
            }
            // valor is a primitive double, so NULL reads as 0.0, like the totals above.
            _tmpTurno.valor = _stmt.getDouble(_cursorIndexOfValor);
            _tmpTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
          }
          // The embedded objects are built first from the same row and attached to the item only
          // after all of its own columns are read.
          _item = new Movimentacao();
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as a single text column. A NULL column passes null
          // to the converter instead of an empty string.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          // Dates are stored as integer timestamps. NULL is read into a null Long first, because
          // getLong alone would turn it into 0 and give a real date.
          _item.dataEmissao = Converters.fromTimestamp(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _item.validade = Converters.fromTimestamp(_tmp_10);
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // The order references are also stored as text and turned back into a value by the
          // shared converter. NULL is passed through as null.
          _item.pedidosReferencia = Converters.fromString(_tmp_11);
          if (_stmt.isNull(_cursorIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_cursorIndexOfModelo);
          }
          if (_stmt.isNull(_cursorIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_cursorIndexOfNumero);
          }
          if (_stmt.isNull(_cursorIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_cursorIndexOfSerie);
          }
          if (_stmt.isNull(_cursorIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_cursorIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_cursorIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_cursorIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_cursorIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_cursorIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_cursorIndexOfObservacao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_cursorIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_cursorIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_cursorIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_cursorIndexOfContaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_cursorIndexOfTecnicoReferencia);
          }
          // A NULL origem is kept as null and never handed to the enum converter. The same holds
          // for origemApp and situacao below.
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _item.origem = null;
          } else {
            final String _tmp_12;
            _tmp_12 = _stmt.getText(_cursorIndexOfOrigem);
            _item.origem = __OrigemMovimentacao_stringToEnum(_tmp_12);
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_13;
            _tmp_13 = _stmt.getText(_cursorIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_13);
          }
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            final String _tmp_14;
            _tmp_14 = _stmt.getText(_cursorIndexOfSituacao);
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_14);
          }
          // Both codes are primitive ints, so NULL reads as 0.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // Monetary values are read as double, and NULL reads as 0.0.
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          // A NULL comissaoSubsidiada reads as false.
          _item.comissaoSubsidiada = _tmp_15 != 0;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          // A NULL emitirNfe reads as false.
          _item.emitirNfe = _tmp_16 != 0;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_cursorIndexOfIdServidor);
          }
          // The movement's server id is nullable and set through the setter, like the consumer's
          // and the vehicle's.
          _item.setIdServidor(_tmpIdServidor_2);
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfAtivo));
          // The movement's own ativo and id come from the unprefixed columns, not from the
          // embedded consumer, vehicle or shift columns that share the same field names.
          _item.setAtivo(_tmp_17 != 0);
          _item.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          // Each embedded reference may be null when all of its columns were NULL in this row.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // The result is never null. It is an empty list when nothing matches.
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a conversion throws partway through
        // the rows.
        _stmt.close();
      }
    });
  }

  /**
   * Room implementation of MovimentacaoDao. Each call prepares its own statement on a connection
   * from __db and maps every row into a fresh Movimentacao with its embedded parts.
   */
  // This is the database every statement in this class runs against, and it supplies the
  // connection for each call.

  // Returns one page of movements of a single origin emitted between dataInicial and dataFinal
  // inclusive. Rows belong either to the given user or to no user, and the highest id comes first.
  @Override
  public List<Movimentacao> findByOrigemPaged(final OrigemMovimentacao origemMovimentacao,
      final Date dataInicial, final Date dataFinal, final String usuarioReferencia,
      final int limit, final int offset) {
    // Binding null for origem or either date makes the comparison unknown for every row, so the
    // method returns an empty list. A null usuarioReferencia never equals anything, so only rows
    // whose usuarioReferencia is NULL come back. A non-null one returns that user's rows plus the
    // NULL ones. BETWEEN includes both bounds.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // The block runs on a read-only connection with no explicit transaction. The calling thread
    // waits until the whole list has been built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are 1-based and follow the order of the ? placeholders in the SQL. Reordering
        // or adding a placeholder means renumbering every bind below.
        int _argIndex = 1;
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // origem is matched against the text this helper produces. Rows are only found if they
          // were written with the same text form.
          final String _tmp = __OrigemMovimentacao_enumToString(origemMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Both bounds are compared as the numbers from Converters.dateToTimestamp. dataEmissao is
        // read back below with Converters.fromTimestamp.
        final Long _tmp_1 = Converters.dateToTimestamp(dataInicial);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = Converters.dateToTimestamp(dataFinal);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 5;
        // Paging is by position in descending id order. For example, limit 20 with offset 40
        // returns the rows holding the 41st to 60th highest ids. A row inserted between two calls
        // pushes every later row down one place, so the next page can repeat an item. In SQLite a
        // negative limit means no upper bound.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are resolved by name once, before the first step. Each lookup throws if
        // the column is absent, so every name here must exist in the result of SELECT *. The
        // prefixed names belong to the embedded consumer, vehicle, object, animal and shift
        // columns. An extra column in the table does not disturb this, but renaming one breaks it.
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
        // The list is filled completely before it is returned. When no rows match, the result is
        // an empty list, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // A Consumidor is built as soon as any one of its ten prefixed columns is non-null.
          // consumidor stays null only when all ten are NULL. Inside a built object a NULL numeric
          // column reads as 0, so a row with only consumidor_nome set gives fisica false, ativo
          // false and id 0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_3;
            // The long is narrowed to int before the zero test, so only its low 32 bits decide. A
            // stored 1 or 2 gives true, but 4294967296 gives false. The same holds for every flag
            // read this way below.
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpFisica = _tmp_3 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpConsumidorFinal = _tmp_4 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is the one nullable number in Consumidor. NULL stays null and anything
              // else is narrowed to int.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpAtivo = _tmp_5 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // Narrowing to int keeps only the low 32 bits, so a stored 4294967301 comes back as 5.
            // Every id and code read this way below behaves the same.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // dadosVeiculo is null only when all eleven prefixed columns are NULL. One non-null
          // column is enough to build the object, and its NULL quilometragem and horimetro then
          // read as 0.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // quilometragem and horimetro are primitive ints, so NULL becomes 0 and looks like a
            // real reading of 0.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes its eight values by position, so they must stay in this order.
            // idServidor, ativo and id are not among them and are set through setters afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpAtivo_1 = _tmp_6 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjetoMovimentacao;
          // objeto is null only when all six objeto_ columns are NULL. The text fields and
          // comGarantia keep their NULLs exactly, and dataGarantia goes through the converter.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjetoMovimentacao = null;
          } else {
            _tmpObjetoMovimentacao = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjetoMovimentacao.objetoReferencia = null;
            } else {
              _tmpObjetoMovimentacao.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjetoMovimentacao.objetoDescricao = null;
            } else {
              _tmpObjetoMovimentacao.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjetoMovimentacao.defeito = null;
            } else {
              _tmpObjetoMovimentacao.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjetoMovimentacao.diagnostico = null;
            } else {
              _tmpObjetoMovimentacao.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia keeps three states. NULL gives null, 0 gives false, and any value that
            // stays non-zero after narrowing to int gives true.
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            final Boolean _tmp_7;
            if (_tmpComGarantia == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmpComGarantia != 0;
            }
            _tmpObjetoMovimentacao.setComGarantia(_tmp_7);
            final Date _tmpDataGarantia;
            final Long _tmp_8;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // The NULL check comes first so that a NULL column reaches the converter as null, not
            // as the 0 that getLong returns for NULL.
            _tmpDataGarantia = Converters.fromTimestamp(_tmp_8);
            _tmpObjetoMovimentacao.dataGarantia = _tmpDataGarantia;
          }
          final AnimalMovimentacao _tmpAnimalMovimentacao;
          // animal is null only when all three animal_ columns are NULL. A built
          // AnimalMovimentacao keeps each NULL text as null.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimalMovimentacao = null;
          } else {
            _tmpAnimalMovimentacao = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimalMovimentacao.animalReferencia = null;
            } else {
              _tmpAnimalMovimentacao.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimalMovimentacao.animalDescricao = null;
            } else {
              _tmpAnimalMovimentacao.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimalMovimentacao.atendimento = null;
            } else {
              _tmpAnimalMovimentacao.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL, turno_id included.
          // Otherwise a Turno is built, and any NULL amount in it reads as 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            // getDouble returns 0.0 for NULL, so a missing amount cannot be told apart from a zero
            // amount.
            _tmpSaldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is stored as one text column and turned into its list by
          // Converters. A NULL column is handed over as null.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_9);
          final Date _tmpDataEmissao;
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _tmpDataEmissao = Converters.fromTimestamp(_tmp_10);
          _item.dataEmissao = _tmpDataEmissao;
          final Date _tmpPrevisaoEntrega;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _tmpPrevisaoEntrega = Converters.fromTimestamp(_tmp_11);
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          final Date _tmpValidade;
          final Long _tmp_12;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfValidade);
          }
          _tmpValidade = Converters.fromTimestamp(_tmp_12);
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also a single text column decoded by Converters. NULL is passed
          // through as null.
          _item.pedidosReferencia = Converters.fromString(_tmp_13);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // origem, origemApp and situacao are stored as text. A NULL column stays null and never
          // reaches the enum helper.
          final OrigemMovimentacao _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _tmpOrigem = null;
          } else {
            _tmpOrigem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          _item.origem = _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so NULL reads as 0.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          _item.valorTotal = _tmpValorTotal;
          // comissaoSubsidiada, emitirNfe and ativo follow the same narrowing rule as the consumer
          // flags. NULL reads as false.
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_14 != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          _item.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_15 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_16 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded parts were built earlier from the same row and are attached last. Each
          // one can be null independently of the others.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjetoMovimentacao;
          _item.animal = _tmpAnimalMovimentacao;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a lookup or conversion throws
        // partway through the rows. In that case the partly filled list is discarded.
        _stmt.close();
      }
    });
  }


  @Override
  public List<Movimentacao> findBySituacao(final SituacaoMovimentacao situacao, final Date dataInicio,
      final Date dataFim, final String usuariocodigo) {
    // Both ends of BETWEEN are inclusive. With bound values 1000 and 2000, rows whose dataEmissao
    // is 1000, 1500 or 2000 match, and 2001 does not. If any bound parameter is NULL, the
    // comparison is unknown rather than false, so no row matches.
    final String _sql = "SELECT * FROM movimentacao WHERE situacao = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // The read runs as read-only and outside a transaction. The calling thread blocks until every
    // row has been mapped, and the whole result is returned at once.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and must follow the order of the ? placeholders in _sql.
        // Reordering the WHERE clause without renumbering these would compare the wrong values.
        int _argIndex = 1;
        // A null situacao binds NULL, and "situacao = NULL" is never true. A null status therefore
        // yields an empty list, not an unfiltered one.
        if (situacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The status is stored as text. The string produced here must match exactly what
          // __SituacaoMovimentacao_stringToEnum reads back, or saved rows will never match the
          // filter.
          _stmt.bindText(_argIndex, __SituacaoMovimentacao_enumToString(situacao));
        }
        _argIndex = 2;
        // Dates are bound as integers through Converters, so the BETWEEN compares numbers. A null
        // Date, or a null result from the converter, binds NULL and empties the result.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicio);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataFim);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // A null usuariocodigo binds NULL, and "usuarioReferencia = NULL" never holds in SQL. The
        // OR branch still applies, so only rows with no usuarioReferencia come back, not all
        // users' rows.
        if (usuariocodigo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuariocodigo);
        }
        // Each lookup throws if its column is absent from the SELECT * result. The table must
        // therefore contain every name listed here, including the prefixed columns of embedded
        // objects. Column positions are resolved once, before the loop, and reused for every row.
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
        // Columns with a prefix such as consumidor_, veiculo_, objeto_, animal_ or turno_ belong
        // to embedded objects stored in the same movimentacao row. No join is involved.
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
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Rows arrive in the ORDER BY id DESC sequence, and the list keeps that order. When
        // nothing matches, an empty list is returned, never null.
        while (_stmt.step()) {
          final Movimentacao _item;
          //noinspection ConstantConditions
          _item = new Movimentacao();
          final Consumidor _tmpConsumidor;
          // The embedded Consumidor is left null only when every one of its prefixed columns is
          // NULL. If even one column holds a value, the object is built, and its primitive fields
          // read from NULL columns come out as 0 or false rather than null.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            // Booleans are stored as integers. Any nonzero value reads as true. A NULL column
            // reads as 0 and so becomes false.
            _tmpFisica = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica)) != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            _tmpConsumidorFinal = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is the one Consumidor number that keeps NULL as null. The other numeric
              // and boolean fields fall back to 0 or false.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            _tmpAtivo = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo)) != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // The id is read as a long and narrowed to int to fit the int setter. A NULL id column
            // reads as 0.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The same all-NULL rule applies to the vehicle. The check covers idServidor, ativo and
          // id as well, so a row with only veiculo_ativo set still produces a DadosVeiculo whose
          // text fields are null and whose numbers are 0.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // quilometragem and horimetro are primitive ints. A NULL stored value becomes 0
            // whenever the vehicle object exists.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes these eight values in this exact positional order, so the
            // order must track the DadosVeiculo constructor. idServidor, ativo and id are not
            // constructor arguments and are set after it through setters.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            _tmpAtivo_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The object is null only when all six objeto_ columns are NULL. Its fields are all
          // reference types, so a NULL column stays null here instead of becoming a default.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // stored integer becomes true.
            final Boolean _tmpComGarantia;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // This unboxes only after the null check, so a NULL column cannot cause a
            // NullPointerException here.
            _tmpComGarantia = _tmp_2 == null ? null : _tmp_2 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmp_3;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // The converter receives null for a NULL column and decides what dataGarantia becomes
            // in that case.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_3);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal part is null only when all three animal_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The Turno check includes turno_id. A row whose turno columns are NULL except the id
          // still yields a Turno with every total at 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            // Every turno total is a primitive double. A NULL column reads as 0.0, so a missing
            // total and a real zero look the same.
            _tmpSaldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as a single text column and turned into a list by
          // the converter. A NULL column is passed on as null for the converter to handle.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // dataEmissao, previsaoEntrega and validade are stored as integer timestamps. A NULL
          // passes through fromTimestamp.
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_6);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as one text column and expanded by
          // Converters.fromString.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmpPedidosReferencia);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // Enum columns are stored by their string form. NULL stays null, and only non-NULL
            // text goes through the string-to-enum helper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitive ints. A NULL column reads as 0.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          // Money amounts are read as doubles. NULL becomes 0.0.
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          _tmpComissaoSubsidiada = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          _item.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          _tmpEmitirNfe = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          _tmpAtivo_2 = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded objects, which were built before the scalar fields, are attached last.
          // Each one is null when all of its columns were NULL.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, a missing column or a
        // conversion throws partway through the rows.
        _stmt.close();
      }
    });
  }

  /**
   * Returns one page of movimentacao rows with the given situacao, ordered from highest id to
   * lowest. Pages follow limit and offset directly. For example, limit 20 with offset 40 skips the
   * 40 highest ids and returns ids ranked 41 to 60. A row inserted with a higher id between two
   * calls shifts every later page by one, so a caller can see a row twice across pages. A negative
   * limit means no upper bound in SQLite, and offset is then still applied.
   */
  @Override
  public List<Movimentacao> findBySituacaoPaged(final SituacaoMovimentacao situacaoMovimentacao,
      final Date dataInicial, final Date dataFinal, final String usuarioReferencia, final int limit,
      final int offset) {
    // Both BETWEEN bounds are inclusive, so dataEmissao equal to either timestamp matches. Rows
    // with a NULL usuarioReferencia match for every user. If the usuarioReferencia argument is
    // null, "= NULL" is never true, so only those NULL-user rows come back. A null situacao or a
    // null date works the same way: "= NULL" and BETWEEN NULL match nothing, so the list is empty.
    final String _sql = "SELECT * FROM movimentacao WHERE situacao = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Runs the query read-only and without a transaction, blocking the calling thread until every
    // row has been mapped. The lambda's return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions are 1-based and must follow the order of the ? placeholders in _sql.
        // Reordering the WHERE clause without renumbering these binds would silently compare the
        // wrong values.
        int _argIndex = 1;
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is bound as text through the same mapping that reads situacao back from each
          // row. A stored value and a bound value only match if both directions agree.
          final String _tmp = __SituacaoMovimentacao_enumToString(situacaoMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Dates are bound as the same timestamps the converter reads back for dataEmissao. The
        // BETWEEN test therefore compares numbers, not text. A null Date converts to a null
        // timestamp and is bound as NULL.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 5;
        // limit and offset are ints widened to SQLite's 64-bit integer. Zero for limit gives an
        // empty list.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are looked up by name once per query, not once per row. Each lookup
        // throws if SELECT * does not return that column. Renaming a field, or changing an
        // embedded prefix such as consumidor_ or turno_, therefore fails the whole query instead
        // of leaving a field empty.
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
        // Embedded objects share the movimentacao row. Their columns are told apart only by these
        // prefixes, so consumidor_id and the parent's id are separate columns.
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
        // With no matching rows the method returns this empty list, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() moves to the next row and returns false after the last one. Every read below
        // refers to the current row only.
        while (_stmt.step()) {
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // A NULL column is passed to the converter as null. Whatever the converter returns for
          // null, including null, is stored unchanged.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // The stored timestamp is turned back into a Date. A NULL column passes null to the
          // converter.
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_5);
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_6);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia goes through the general string converter, not the list converter
          // used for movimentacoesReferenciadas. The two columns must keep the formats their own
          // converters expect.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_7);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            final String _tmp_8;
            _tmp_8 = _stmt.getText(_columnIndexOfOrigem);
            // origem, origemApp and situacao are stored as text and mapped back to enums. A NULL
            // column becomes a null enum without calling the mapper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_tmp_8);
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_9;
            _tmp_9 = _stmt.getText(_columnIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_9);
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            final String _tmp_10;
            _tmp_10 = _stmt.getText(_columnIndexOfSituacao);
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_tmp_10);
          }
          // These columns are read with no NULL check. SQLite returns 0 for an integer read of
          // NULL, so a NULL code arrives as 0. The cast to int keeps only the low 32 bits of
          // larger stored values.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final int _tmp_11;
          // Booleans are stored as integers. Any non-zero value reads as true and 0 reads as
          // false. These columns have no NULL check, so NULL reads as false.
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _item.comissaoSubsidiada = _tmp_11 != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _item.emitirNfe = _tmp_12 != 0;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are assigned through setters, while the other fields are
          // assigned directly.
          _item.setIdServidor(_tmp_13);
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _item.setAtivo(_tmp_14 != 0);
          // id is stored as a 64-bit integer and narrowed to int here. Only ids that fit in an int
          // round-trip.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // An embedded Consumidor is set to null only when all ten consumidor_ columns are NULL.
          // If even one is non-null, for example only consumidor_nome, an object is built. Its
          // primitive fields then read NULL as 0, so fisica, consumidorFinal and ativo become
          // false and id becomes 0.
          final Consumidor _tmpConsumidor;
          final boolean _tmp_15;
          _tmp_15 = _stmt.isNull(_columnIndexOfConsumidorFisica);
          boolean _result_1 = _tmp_15;
          final boolean _tmp_16;
          _tmp_16 = _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal);
          _result_1 = _result_1 && _tmp_16;
          final boolean _tmp_17;
          _tmp_17 = _stmt.isNull(_columnIndexOfConsumidorDocumento);
          _result_1 = _result_1 && _tmp_17;
          final boolean _tmp_18;
          _tmp_18 = _stmt.isNull(_columnIndexOfConsumidorNome);
          _result_1 = _result_1 && _tmp_18;
          final boolean _tmp_19;
          _tmp_19 = _stmt.isNull(_columnIndexOfConsumidorEmail);
          _result_1 = _result_1 && _tmp_19;
          final boolean _tmp_20;
          _tmp_20 = _stmt.isNull(_columnIndexOfConsumidorCelular);
          _result_1 = _result_1 && _tmp_20;
          final boolean _tmp_21;
          _tmp_21 = _stmt.isNull(_columnIndexOfConsumidorDiaAcerto);
          _result_1 = _result_1 && _tmp_21;
          final boolean _tmp_22;
          _tmp_22 = _stmt.isNull(_columnIndexOfConsumidorIdServidor);
          _result_1 = _result_1 && _tmp_22;
          final boolean _tmp_23;
          _tmp_23 = _stmt.isNull(_columnIndexOfConsumidorAtivo);
          _result_1 = _result_1 && _tmp_23;
          final boolean _tmp_24;
          _tmp_24 = _stmt.isNull(_columnIndexOfConsumidorId);
          _result_1 = _result_1 && _tmp_24;
          // This check must come before any reads, because the branch that builds the object reads
          // primitives that cannot represent NULL.
          if (_result_1) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmp_25;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmp_25 = _tmp_26 != 0;
            _tmpConsumidor.setFisica(_tmp_25);
            final boolean _tmp_27;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmp_27 = _tmp_28 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_27);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            // diaAcerto is the only consumidor number that keeps NULL as null instead of 0.
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmp_29;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmp_29);
            final boolean _tmp_30;
            final int _tmp_31;
            _tmp_31 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmp_30 = _tmp_31 != 0;
            _tmpConsumidor.setAtivo(_tmp_30);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfConsumidorId)));
          }
          _item.consumidor = _tmpConsumidor;
          // The vehicle uses the same all-NULL test across its eleven veiculo_ columns. Any single
          // non-null column produces a DadosVeiculo.
          final DadosVeiculo _tmpDadosVeiculo;
          final boolean _tmp_32;
          _tmp_32 = _stmt.isNull(_columnIndexOfVeiculoNomeProprietario);
          boolean _result_2 = _tmp_32;
          final boolean _tmp_33;
          _tmp_33 = _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario);
          _result_2 = _result_2 && _tmp_33;
          final boolean _tmp_34;
          _tmp_34 = _stmt.isNull(_columnIndexOfVeiculoIeProprietario);
          _result_2 = _result_2 && _tmp_34;
          final boolean _tmp_35;
          _tmp_35 = _stmt.isNull(_columnIndexOfVeiculoPlaca);
          _result_2 = _result_2 && _tmp_35;
          final boolean _tmp_36;
          _tmp_36 = _stmt.isNull(_columnIndexOfVeiculoQuilometragem);
          _result_2 = _result_2 && _tmp_36;
          final boolean _tmp_37;
          _tmp_37 = _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora);
          _result_2 = _result_2 && _tmp_37;
          final boolean _tmp_38;
          _tmp_38 = _stmt.isNull(_columnIndexOfVeiculoHorimetro);
          _result_2 = _result_2 && _tmp_38;
          final boolean _tmp_39;
          _tmp_39 = _stmt.isNull(_columnIndexOfVeiculoObservacao);
          _result_2 = _result_2 && _tmp_39;
          final boolean _tmp_40;
          _tmp_40 = _stmt.isNull(_columnIndexOfVeiculoIdServidor);
          _result_2 = _result_2 && _tmp_40;
          final boolean _tmp_41;
          _tmp_41 = _stmt.isNull(_columnIndexOfVeiculoAtivo);
          _result_2 = _result_2 && _tmp_41;
          final boolean _tmp_42;
          _tmp_42 = _stmt.isNull(_columnIndexOfVeiculoId);
          _result_2 = _result_2 && _tmp_42;
          if (_result_2) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmp_43;
            if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _stmt.getText(_columnIndexOfVeiculoNomeProprietario);
            }
            final String _tmp_44;
            if (_stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _stmt.getText(_columnIndexOfVeiculoCpfCnpjProprietario);
            }
            final String _tmp_45;
            if (_stmt.isNull(_columnIndexOfVeiculoIeProprietario)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _stmt.getText(_columnIndexOfVeiculoIeProprietario);
            }
            final String _tmp_46;
            if (_stmt.isNull(_columnIndexOfVeiculoPlaca)) {
              _tmp_46 = null;
            } else {
              _tmp_46 = _stmt.getText(_columnIndexOfVeiculoPlaca);
            }
            // Quilometragem and horimetro are read with no NULL check. When the vehicle object
            // exists but either column is NULL, the constructor receives 0 for it.
            final int _tmp_47;
            _tmp_47 = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmp_48;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmp_48 = null;
            } else {
              _tmp_48 = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmp_49;
            _tmp_49 = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmp_50;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmp_50 = null;
            } else {
              _tmp_50 = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes only the eight descriptive fields. idServidor, ativo and id
            // must be applied afterwards through the setters, so these reads have to stay after
            // construction.
            _tmpDadosVeiculo = new DadosVeiculo(_tmp_43,_tmp_44,_tmp_45,_tmp_46,_tmp_47,_tmp_48,_tmp_49,_tmp_50);
            final String _tmp_51;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmp_51 = null;
            } else {
              _tmp_51 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmp_51);
            final boolean _tmp_52;
            final int _tmp_53;
            _tmp_53 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmp_52 = _tmp_53 != 0;
            _tmpDadosVeiculo.setAtivo(_tmp_52);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_columnIndexOfVeiculoId)));
          }
          _item.dadosVeiculo = _tmpDadosVeiculo;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          final ObjetoMovimentacao _tmpObjeto;
          final boolean _tmp_54;
          _tmp_54 = _stmt.isNull(_columnIndexOfObjetoObjetoReferencia);
          boolean _result_3 = _tmp_54;
          final boolean _tmp_55;
          _tmp_55 = _stmt.isNull(_columnIndexOfObjetoObjetoDescricao);
          _result_3 = _result_3 && _tmp_55;
          final boolean _tmp_56;
          _tmp_56 = _stmt.isNull(_columnIndexOfObjetoDefeito);
          _result_3 = _result_3 && _tmp_56;
          final boolean _tmp_57;
          _tmp_57 = _stmt.isNull(_columnIndexOfObjetoDiagnostico);
          _result_3 = _result_3 && _tmp_57;
          final boolean _tmp_58;
          _tmp_58 = _stmt.isNull(_columnIndexOfObjetoComGarantia);
          _result_3 = _result_3 && _tmp_58;
          final boolean _tmp_59;
          _tmp_59 = _stmt.isNull(_columnIndexOfObjetoDataGarantia);
          _result_3 = _result_3 && _tmp_59;
          if (_result_3) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            final Integer _tmp_60;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_60 = null;
            } else {
              _tmp_60 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // integer becomes true.
            _tmpObjeto.setComGarantia(_tmp_60 == null ? null : _tmp_60 != 0);
            final Long _tmp_61;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_61 = null;
            } else {
              _tmp_61 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // dataGarantia follows the same timestamp mapping as dataEmissao, with NULL passed
            // through as null.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_61);
          }
          _item.objeto = _tmpObjeto;
          // AnimalMovimentacao is null only when its three columns are all NULL. All three are
          // text, so once the object exists, each NULL stays null.
          final AnimalMovimentacao _tmpAnimal;
          final boolean _tmp_62;
          _tmp_62 = _stmt.isNull(_columnIndexOfAnimalAnimalReferencia);
          boolean _result_4 = _tmp_62;
          final boolean _tmp_63;
          _tmp_63 = _stmt.isNull(_columnIndexOfAnimalAnimalDescricao);
          _result_4 = _result_4 && _tmp_63;
          final boolean _tmp_64;
          _tmp_64 = _stmt.isNull(_columnIndexOfAnimalAtendimento);
          _result_4 = _result_4 && _tmp_64;
          if (_result_4) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          _item.animal = _tmpAnimal;
          final Turno _tmpTurno;
          final boolean _tmp_65;
          _tmp_65 = _stmt.isNull(_columnIndexOfTurnoSaldoInicial);
          boolean _result_5 = _tmp_65;
          final boolean _tmp_66;
          _tmp_66 = _stmt.isNull(_columnIndexOfTurnoTotalEspecie);
          _result_5 = _result_5 && _tmp_66;
          final boolean _tmp_67;
          _tmp_67 = _stmt.isNull(_columnIndexOfTurnoTotalCartao);
          _result_5 = _result_5 && _tmp_67;
          final boolean _tmp_68;
          _tmp_68 = _stmt.isNull(_columnIndexOfTurnoTotalPrazo);
          _result_5 = _result_5 && _tmp_68;
          final boolean _tmp_69;
          _tmp_69 = _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais);
          _result_5 = _result_5 && _tmp_69;
          final boolean _tmp_70;
          _tmp_70 = _stmt.isNull(_columnIndexOfTurnoTotalCheque);
          _result_5 = _result_5 && _tmp_70;
          final boolean _tmp_71;
          _tmp_71 = _stmt.isNull(_columnIndexOfTurnoTotalVale);
          _result_5 = _result_5 && _tmp_71;
          final boolean _tmp_72;
          _tmp_72 = _stmt.isNull(_columnIndexOfTurnoTotalValePresente);
          _result_5 = _result_5 && _tmp_72;
          final boolean _tmp_73;
          _tmp_73 = _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario);
          _result_5 = _result_5 && _tmp_73;
          final boolean _tmp_74;
          _tmp_74 = _stmt.isNull(_columnIndexOfTurnoTotalTed);
          _result_5 = _result_5 && _tmp_74;
          final boolean _tmp_75;
          _tmp_75 = _stmt.isNull(_columnIndexOfTurnoTotalDoc);
          _result_5 = _result_5 && _tmp_75;
          final boolean _tmp_76;
          _tmp_76 = _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies);
          _result_5 = _result_5 && _tmp_76;
          final boolean _tmp_77;
          _tmp_77 = _stmt.isNull(_columnIndexOfTurnoObservacao);
          _result_5 = _result_5 && _tmp_77;
          final boolean _tmp_78;
          _tmp_78 = _stmt.isNull(_columnIndexOfTurnoEspecie);
          _result_5 = _result_5 && _tmp_78;
          final boolean _tmp_79;
          _tmp_79 = _stmt.isNull(_columnIndexOfTurnoValor);
          _result_5 = _result_5 && _tmp_79;
          final boolean _tmp_80;
          _tmp_80 = _stmt.isNull(_columnIndexOfTurnoId);
          _result_5 = _result_5 && _tmp_80;
          // Turno is null only when all sixteen turno_ columns are NULL. Once it exists, every
          // numeric total is read with no NULL check. A NULL saldoInicial or total therefore
          // becomes 0.0 rather than null, and a NULL turno_id becomes 0.
          if (_result_5) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            // valor has the same rule as the totals: a NULL column reads as 0.0.
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfTurnoId)));
          }
          _item.turno = _tmpTurno;
          // Rows are added in the order step() returns them, which follows ORDER BY id DESC.
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup, converter or enum mapping throws. In
        // that case no partial list is returned.
        _stmt.close();
      }
    });
  }

  /**
   * Room-backed implementation of the movimentacao queries. Each query prepares its own statement on
   * the connection handed in by DBUtil and maps rows by column name.
   */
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

  /**
   * Maps movimentacao rows, including their prefixed embedded columns, to Movimentacao objects for
   * the abstract MovimentacaoDao.
   */
  /**
   * All queries in this class go through this database.
   */

  /**
   * Returns one page of movimentacoes for an origem and dataEmissao range, newest id first. Each
   * page also includes rows that have no consumidor or no usuario. For the effect of null
   * arguments, see the binding steps below.
   */
  @Override
  public List<Movimentacao> findByOrigemAndConsumidorReferenciaPaged(
      final OrigemMovimentacao origemMovimentacao, final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final String consumidorPessoaReferencia, final int limit,
      final int offset) {
    // The two literals join as "IS NULL)AND" with no space. SQLite still parses this because ")"
    // ends a token, but any edit that puts a word before "AND" must add a space. Rows match on
    // origem, an inclusive dataEmissao range, and consumidor and usuario filters that also accept
    // rows whose column is NULL.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)"
            + "AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // This runs the block on a read-only connection without a transaction and blocks the calling
    // thread until it returns. The statement prepared inside is closed before the block ends.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding is by position, so the order here must follow the "?" order in _sql: origem,
        // start, end, consumidor, usuario, limit, offset. The method takes usuarioReferencia
        // before consumidorPessoaReferencia, but they bind to slots 5 and 4, so swapping either
        // list silently crosses the two filters.
        int _argIndex = 1;
        // A null origem binds NULL, and "origem = NULL" is never true in SQL. So a null
        // origemMovimentacao returns an empty list rather than ignoring the filter.
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origemMovimentacao));
        }
        _argIndex = 2;
        // Both bounds go through the same converter as the stored column, so they compare in the
        // same Long units. BETWEEN includes both ends. A null date binds NULL, which makes the
        // range test unknown for every row, so the result is empty.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmpDataFinal = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        _argIndex = 4;
        // A null consumidor reference never equals anything. With null, only rows whose
        // consumidorReferencia IS NULL come back, not all consumidores. With a value, matching
        // rows and NULL rows both come back.
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        _argIndex = 5;
        // Same rule as the consumidor filter: a null usuarioReferencia keeps only rows with a NULL
        // usuarioReferencia. A non-null one also keeps rows that have no usuario.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Paging relies on "ORDER BY id DESC" for a fixed order. Example: limit 20, offset 40
        // returns the third page, the 41st to 60th rows by descending id. In SQLite a negative
        // LIMIT means no limit, and OFFSET counts from zero.
        _argIndex = 6;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, offset);
        // Indexes are looked up once per query, not per row. getColumnIndexOrThrow throws if a
        // column is absent from "SELECT *", so the movimentacao table must carry every name below,
        // including the consumidor_, veiculo_, objeto_, animal_ and turno_ prefixed ones.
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
        final int _columnIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // The list is always created, so a query with no matching rows returns an empty list,
        // never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step() moves to the next row in descending id order. The loop ends when no rows
        // remain, so at most "limit" rows are read.
        while (_stmt.step()) {
          // Each embedded object stays null only when all of its columns are null.
          final Consumidor _tmpConsumidor;
          // An embedded object is built as soon as any one of its columns is non-null. Its
          // primitive fields then read NULL columns as 0 through getLong or getDouble. A
          // Consumidor with only nome set therefore gets fisica false, consumidorFinal false,
          // ativo false and id 0.
          if (_stmt.isNull(_columnIndexOfFisica) && _stmt.isNull(_columnIndexOfConsumidorFinal) && _stmt.isNull(_columnIndexOfDocumento) && _stmt.isNull(_columnIndexOfNome) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfCelular) && _stmt.isNull(_columnIndexOfDiaAcerto) && _stmt.isNull(_columnIndexOfIdServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_1;
            // Any non-zero stored value counts as true, so 2 or -1 both give true. Only 0 or NULL
            // gives false.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFisica));
            _tmpFisica = _tmp_1 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorFinal));
            _tmpConsumidorFinal = _tmp_2 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfDocumento);
            }
            if (_stmt.isNull(_columnIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfNome);
            }
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfEmail);
            }
            if (_stmt.isNull(_columnIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfCelular);
            }
            if (_stmt.isNull(_columnIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              final int _tmp_3;
              // diaAcerto is a nullable Integer: a NULL column stays null, unlike the primitive
              // ints that read NULL as 0.
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
              _tmpConsumidor.diaAcerto = _tmp_3;
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo_1));
            _tmpAtivo = _tmp_4 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // The long is cast to int, so values outside the int range wrap. For example,
            // 4294967297 becomes 1. Every id in this method is read this way.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId_1));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // All eleven veiculo_ columns, including idServidor, ativo and id, decide whether
          // DadosVeiculo is null. A row with only veiculo_id set still produces an object whose
          // constructor fields are null or 0.
          if (_stmt.isNull(_columnIndexOfNomeProprietario) && _stmt.isNull(_columnIndexOfCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfIeProprietario) && _stmt.isNull(_columnIndexOfPlaca) && _stmt.isNull(_columnIndexOfQuilometragem) && _stmt.isNull(_columnIndexOfUnidadeConsumidora) && _stmt.isNull(_columnIndexOfHorimetro) && _stmt.isNull(_columnIndexOfObservacao_1) && _stmt.isNull(_columnIndexOfIdServidor_2) && _stmt.isNull(_columnIndexOfAtivo_2) && _stmt.isNull(_columnIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfPlaca);
            }
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0 and
            // cannot be told apart from a real zero.
            final int _tmpQuilometragem;
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            // The constructor takes eight values in this fixed order. Reordering the DadosVeiculo
            // parameters requires matching this call. idServidor, ativo and id are not constructor
            // arguments and are set afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAtivo_2));
            _tmpAtivo_1 = _tmp_5 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId_2));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao becomes null only when all six objeto_ columns are NULL. Its text
          // fields stay null one by one.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfDefeito) && _stmt.isNull(_columnIndexOfDiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfDefeito);
            }
            if (_stmt.isNull(_columnIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfDiagnostico);
            }
            // comGarantia stays a nullable Boolean: a NULL column gives null, not false, so
            // "unknown" is kept apart from "no". A non-zero value gives true.
            final Boolean _tmpComGarantia;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            _tmpComGarantia = _tmp_6 == null ? null : _tmp_6 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // dataGarantia uses the same timestamp converter as the Movimentacao dates, so the
            // stored units must match theirs.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimal;
          // AnimalMovimentacao holds only text fields, so each NULL column maps to a null field
          // and never to a default value.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Otherwise every double
          // total that is NULL reads as 0.0.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_2) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // Each total is read as a raw double with no NULL check, so a missing total and an
            // actual 0.0 look the same to callers.
            final double _tmpSaldoInicial;
            _tmpSaldoInicial = _stmt.getDouble(_columnIndexOfSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_columnIndexOfTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_columnIndexOfTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_columnIndexOfTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_columnIndexOfTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_columnIndexOfTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_columnIndexOfTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_columnIndexOfTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_columnIndexOfTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_columnIndexOfTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_columnIndexOfTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            if (_stmt.isNull(_columnIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfObservacao_2);
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_columnIndexOfValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfId_3));
            _tmpTurno.setId(_tmpId_2);
          }
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The raw text, or null, is handed to the converter unchanged. What a NULL column
          // becomes in the list is up to Converters.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_7);
          final Date _tmpDataEmissao;
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // A NULL timestamp is passed through as null to fromTimestamp rather than being read as
          // 0. This keeps a missing date distinct from the zero timestamp. previsaoEntrega and
          // validade follow the same rule.
          _tmpDataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_8);
          _item.dataEmissao = _tmpDataEmissao;
          final Date _tmpPrevisaoEntrega;
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _tmpPrevisaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_9);
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          final Date _tmpValidade;
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfValidade);
          }
          _tmpValidade = Converters.INSTANCE.fromTimestamp(_tmp_10);
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is decoded from stored text by the converter, and a NULL column is
          // passed as null.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_11);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // A NULL origem stays null without calling the mapping helper. Only non-null text is
          // mapped to the enum. origemApp and situacao follow the same pattern.
          final OrigemMovimentacao _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _tmpOrigem = null;
          } else {
            _tmpOrigem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          _item.origem = _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so a NULL column becomes
          // code 0.
          final int _tmpEspecieCodigo;
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_12;
          // comissaoSubsidiada, emitirNfe and ativo use the same non-zero-is-true rule. A NULL
          // column gives false.
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_12 != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          _item.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_13 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_14 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // The embedded objects are fully built before this point and attached last. Each one may
          // be null when all of its columns were NULL.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // Rows appear in the order the query returned them, descending id, with no further
        // sorting.
        return _result;
      } finally {
        // The statement is closed even when binding, a column lookup or a converter throws, so a
        // failure leaves no open statement on the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Reads movimentacao rows together with their flattened consumer, vehicle, object, animal and
   * shift columns, and builds Movimentacao objects from them.
   */
  /**
   * Returns movements with the given origem and situacao, issued between dataIni and dataFim. Each
   * row also has to belong to the given consumer or to none, and to the given user or to none.
   * Results are ordered by id from highest to lowest. The list is empty, never null, when nothing
   * matches.
   */
  @Override
  public List<Movimentacao> findByOrigemAndSituacaoAndConsumidorReferencia(
      final OrigemMovimentacao origem, final SituacaoMovimentacao situacao,
      final Date dataIni, final Date dataFim, final String user,
      final String consumidorReferencia) {
    // Every placeholder is compared with "=" or BETWEEN, and in SQL a comparison against NULL is
    // never true. So a null origem, situacao, dataIni or dataFim returns an empty list. A null
    // consumidorReferencia or user still matches rows through the "IS NULL" branch, but only rows
    // whose column is itself NULL.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND situacao = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // The query runs synchronously and returns only after the whole result list has been built.
    // The two flags mark the work as a read-only call outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (origem == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmpOrigem = __OrigemMovimentacao_enumToString(origem);
          _stmt.bindText(_argIndex, _tmpOrigem);
        }
        _argIndex = 2;
        if (situacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmpSituacao = __SituacaoMovimentacao_enumToString(situacao);
          _stmt.bindText(_argIndex, _tmpSituacao);
        }
        // BETWEEN includes both ends, so a row whose dataEmissao equals dataIni or dataFim is
        // returned. Both bounds go through the same Converters.dateToTimestamp that stored values
        // are read back with in fromTimestamp, so the integer comparison stays consistent.
        _argIndex = 3;
        final Long _tmpDataInicial = Converters.INSTANCE.dateToTimestamp(dataIni);
        if (_tmpDataInicial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataInicial);
        }
        _argIndex = 4;

        final Long _tmpDataFinal = Converters.INSTANCE.dateToTimestamp(dataFim);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        // Bind indices follow the placeholder order in the SQL, not the parameter order.
        // consumidorReferencia is the fifth placeholder and user the sixth, even though user comes
        // first in the signature. Reordering either the SQL or these blocks without the other
        // silently swaps the two filters.
        _argIndex = 5;
        if (consumidorReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorReferencia);
        }
        _argIndex = 6;
        if (user == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, user);
        }
        // Column positions are looked up by name once, before the loop. A column missing from
        // "SELECT *" throws here, before any row is read. Renaming a table column or an embedded
        // prefix (consumidor_, veiculo_, objeto_, animal_, turno_) has to be matched in these
        // names.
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
        // Rows are appended in cursor order, so the list keeps the descending id order from the
        // query.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          // An embedded Consumidor is left null only when every one of its columns is NULL. If
          // even one column has a value, the object is built, and its non-nullable fields read
          // from NULL columns become 0 or false. For example, a row with only consumidor_nome set
          // yields fisica false, ativo false and id 0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            // Booleans are stored as integers, and any non-zero value reads as true. The long is
            // narrowed to int before the test, so only its low 32 bits count: 4294967296 becomes 0
            // and reads as false.
            _tmpFisica = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica)) != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            _tmpConsumidorFinal = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto keeps NULL as null, unlike the boolean and id fields of the same object,
              // which fall back to false or 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            _tmpAtivo = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo)) != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            // Ids are narrowed from long to int, so a stored id above 2147483647 wraps to a
            // negative or different number.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // Same all-columns-NULL rule as for the consumer: one non-NULL veiculo_ column is enough
          // to create a DadosVeiculo.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // No NULL check here, so a missing quilometragem reads as 0 once the vehicle exists;
            // horimetro below behaves the same way.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes only the eight descriptive fields, in this order. idServidor,
            // ativo and id are not constructor arguments and are applied through setters
            // afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpVeiculoIdServidor;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpVeiculoIdServidor = null;
            } else {
              _tmpVeiculoIdServidor = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpVeiculoIdServidor);
            final boolean _tmpVeiculoAtivo;
            _tmpVeiculoAtivo = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmpVeiculoAtivo);
            final int _tmpVeiculoId;
            _tmpVeiculoId = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpVeiculoId);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The object is built only when at least one objeto_ column has a value.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmpComGarantia = null;
            } else {
              // comGarantia is read as a nullable integer and turned into a three-state flag. NULL
              // stays null, 0 becomes false, and any other value becomes true.
              _tmpComGarantia = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmpComGarantia == null ? null : _tmpComGarantia != 0);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // dataGarantia goes through the same timestamp conversion as the movement's own dates.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimal;
          // Built only when at least one of the three animal_ columns is non-NULL. All three
          // fields are text and keep NULL as null.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The turno is null only when all sixteen turno_ columns are NULL, including turno_id.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // The totals and valor have no NULL check, so a turno with only some values present
            // gets 0.0 in the others.
            _tmpTurno.saldoInicial = (double) (_stmt.getDouble(_columnIndexOfTurnoSaldoInicial));
            _tmpTurno.totalEspecie = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalEspecie));
            _tmpTurno.totalCartao = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCartao));
            _tmpTurno.totalPrazo = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalPrazo));
            _tmpTurno.totalCarteirasDigitais = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais));
            _tmpTurno.totalCheque = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalCheque));
            _tmpTurno.totalVale = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalVale));
            _tmpTurno.totalValePresente = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalValePresente));
            _tmpTurno.totalDepositoBancario = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario));
            _tmpTurno.totalTed = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalTed));
            _tmpTurno.totalDoc = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalDoc));
            _tmpTurno.totalOutrasEspecies = (double) (_stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies));
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = (double) (_stmt.getDouble(_columnIndexOfTurnoValor));
            final int _tmpTurnoId;
            _tmpTurnoId = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpTurnoId);
          }
          // The Movimentacao is created only after all embedded objects are resolved, and they are
          // attached last.
          _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The stored text is handed to the converter as is, including null, so how an absent
          // list reads back depends on Converters.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmpValidade);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia uses a different converter than movimentacoesReferenciadas, so the
          // two columns are stored in their own text formats.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmpPedidosReferencia);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // Enum columns are stored as text. A NULL column stays null, and any non-NULL text is
          // mapped by the string-to-enum helper. The same text form is bound for the origem and
          // situacao filters.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            final String _tmpOrigemTexto;
            _tmpOrigemTexto = _stmt.getText(_columnIndexOfOrigem);
            _item.origem = __OrigemMovimentacao_stringToEnum(_tmpOrigemTexto);
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmpOrigemAppTexto;
            _tmpOrigemAppTexto = _stmt.getText(_columnIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmpOrigemAppTexto);
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            final String _tmpSituacaoTexto;
            _tmpSituacaoTexto = _stmt.getText(_columnIndexOfSituacao);
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_tmpSituacaoTexto);
          }
          // These numeric columns have no NULL check, so a NULL reads as 0 or 0.0.
          // comissaoSubsidiada and emitirNfe read as false under the same rule.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = (double) (_stmt.getDouble(_columnIndexOfValorTotal));
          _item.comissaoSubsidiada = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _item.outrasDespesas = (double) (_stmt.getDouble(_columnIndexOfOutrasDespesas));
          _item.totalFrete = (double) (_stmt.getDouble(_columnIndexOfTotalFrete));
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          _item.emitirNfe = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          final String _tmpMovimentacaoIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpMovimentacaoIdServidor = null;
          } else {
            _tmpMovimentacaoIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters rather than direct fields. The
          // embedded objects use the same pattern for these three values.
          _item.setIdServidor(_tmpMovimentacaoIdServidor);
          final boolean _tmpMovimentacaoAtivo;
          _tmpMovimentacaoAtivo = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _item.setAtivo(_tmpMovimentacaoAtivo);
          final int _tmpMovimentacaoId;
          _tmpMovimentacaoId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpMovimentacaoId);
          // Each embedded object may be null here, following the all-columns-NULL rule checked
          // above.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }


  /**
   * Reads Movimentacao rows straight from SQLite through the Room connection API. Each embedded
   * object is rebuilt from its prefixed columns (consumidor_, veiculo_, objeto_, animal_, turno_)
   * rather than from a join.
   */
  /**
   * Returns one page of movimentacoes matching origem, situacao and an inclusive emission-date
   * range. Rows whose consumidor or usuario reference is NULL always pass those two filters. The
   * result is never null; an empty page gives an empty list.
   */
  @Override
  public List<Movimentacao> findByOrigemAndSituacaoAndConsumidorReferenciaPaged(
      final OrigemMovimentacao origemMovimentacao, final SituacaoMovimentacao situacaoMovimentacao,
      final Date dataInicial, final Date dataFinal, final String usuarioReferencia,
      final String consumidorPessoaReferencia, final int limit, final int offset) {
    // In SQL, a NULL bound to "origem = ?", "situacao = ?" or either BETWEEN bound is never true,
    // so any of those arguments being null yields an empty list. A null consumidor or usuario
    // reference leaves only the rows where that column IS NULL. BETWEEN includes both ends. Paging
    // rests on ORDER BY id DESC, so with limit 20 and offset 40 the third page holds the 41st to
    // 60th highest ids.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND situacao = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // The two flags ask for a read-only connection and no transaction. The lambda runs and returns
    // its list before performBlocking returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL, not in the order
        // of the method parameters. A new condition inserted in the WHERE clause shifts every
        // later index.
        int _argIndex = 1;
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is bound as text, so it must be turned into a string the same way it is
          // stored. Otherwise "origem = ?" matches nothing.
          final String _tmp = __OrigemMovimentacao_enumToString(origemMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp_1 = __SituacaoMovimentacao_enumToString(situacaoMovimentacao);
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Dates are compared as the integer timestamps the converter produces, the same form in
        // which dataEmissao is read back further down. If the converter yields null, NULL is bound
        // and the BETWEEN matches no row.
        final Long _tmpDataInicial = Converters.dateToTimestamp(dataInicial);
        if (_tmpDataInicial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataInicial);
        }
        _argIndex = 4;
        final Long _tmpDataFinal = Converters.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmpDataFinal);
        }
        // Index 5 belongs to consumidorReferencia and index 6 to usuarioReferencia, following the
        // SQL text. Swapping these two bindings would filter each column by the other's value.
        _argIndex = 5;
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        _argIndex = 6;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 7;
        // SQLite treats a negative LIMIT as no limit, so a negative limit returns every remaining
        // row after the offset.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are resolved by name once, before stepping, and a missing name throws
        // instead of returning rows. Because the query is SELECT *, renaming or dropping any of
        // these columns in the table breaks this method at run time.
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
        // Rows are added in the order they are stepped, so the list keeps the descending id order
        // from the query.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          final boolean _tmpFisica;
          final boolean _tmpConsumidorFinal;
          final String _tmpIdServidor;
          final boolean _tmpAtivo;
          final int _tmpId;
          // An embedded Consumidor is null only when every one of its columns is NULL. If even one
          // is set, an object is built, and NULL in a primitive column then reads as 0 through
          // getLong, becoming false or 0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final int _tmp;
            // Booleans are stored as integers: any nonzero value, for example 1 or 2, reads as
            // true, and 0 reads as false.
            _tmp = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpFisica = _tmp != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpConsumidorFinal = _tmp_1 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            // diaAcerto is the only consumidor number that keeps NULL as null; it is still
            // narrowed from long to int.
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
              _tmpConsumidor.diaAcerto = _tmp_2;
            }
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpAtivo = _tmp_3 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            // The id is narrowed from long to int. A stored 3000000000 would come back as
            // -1294967296.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The same all-NULL rule applies to the vehicle block, counting idServidor, ativo and id
          // as well as the constructor fields.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            // quilometragem and horimetro have no NULL check, so a NULL stored there reads as 0.
            // Values past the int range wrap in the cast.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes only the descriptive fields. idServidor, ativo and id are
            // applied through setters afterwards, so those setters must run on the object built
            // here.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpAtivo_1 = _tmp_4 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The objeto block is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            final Boolean _tmpComGarantia;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            // comGarantia is three-valued: NULL stays null, 0 becomes false, and any other integer
            // becomes true.
            _tmpComGarantia = _tmp_5 == null ? null : _tmp_5 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmp_6;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // dataGarantia goes through the same timestamp converter as the movimentacao dates,
            // receiving null when the column is NULL.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_6);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal block becomes null only when its three text columns are all NULL.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is rebuilt only when at least one of its sixteen columns is non-NULL. Its
          // totals, valor and saldoInicial are read as doubles, so a NULL among them becomes 0.0
          // once the object exists.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          // The parent object is created after its embedded parts, and they are attached to it at
          // the end of the row.
          _item = new Movimentacao();
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is kept as a single text column and expanded into a list by
          // the converter, which also receives null when the column is NULL.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // dataEmissao, previsaoEntrega and validade are stored as integer timestamps and
          // converted back to Date. NULL is passed to the converter as null.
          _item.dataEmissao = Converters.fromTimestamp(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.fromTimestamp(_tmp_10);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also a single text column expanded by a converter. It uses a
          // different converter method from movimentacoesReferenciadas, so the two stored formats
          // are not interchangeable.
          _item.pedidosReferencia = Converters.fromString(_tmp_11);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // Enum text is mapped back by a helper, which is reached only for non-NULL text. A
            // NULL column leaves the enum field null.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // These codes and the money fields have no NULL check, so NULL reads as 0 or 0.0. Values
          // are narrowed to int, and amounts are doubles.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          // comissaoSubsidiada and emitirNfe are stored as integers, where only 0 means false.
          _item.comissaoSubsidiada = _tmp_12 != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _item.emitirNfe = _tmp_13 != 0;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id are set through setters, not direct field writes, unlike most
          // columns above.
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_14 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          // Embedded objects are attached last. Each one is either null or an instance built from
          // this row's prefixed columns, and no instance is shared between rows.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when a column lookup throws or a
        // converter fails mid-row; in that case no partial list is returned.
        _stmt.close();
      }
    });
  }


  // Database every query in this class runs against. The statement is prepared on a connection it
  // hands out for the length of one call.

  // Returns the movimentacoes with the given situacao whose dataEmissao lies in the inclusive
  // range, for the given consumer and user. Rows with no consumer or no user are always included.
  // Results are ordered newest id first, and an empty list is returned when nothing matches.
  @Override
  public List<Movimentacao> findBySituacaoAndConsumidorReferencia(
      final SituacaoMovimentacao situacaoMovimentacao, final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final String consumidorPessoaReferencia) {
    // Blocks the calling thread until the whole result list is built, so callers must not rely on
    // it being asynchronous. The true and false flags open a read-only connection with no
    // surrounding transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // A null situacao or a null date binds SQL NULL, and "= NULL" or "BETWEEN NULL" is never
      // true, so such a call returns an empty list rather than ignoring that filter. A null
      // consumer or user reference matches only the rows whose reference is NULL. BETWEEN includes
      // both ends, so a row emitted exactly at dataFinal is returned.
      final String _sql = "SELECT * FROM movimentacao WHERE situacao = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL, not in the order
        // of the method parameters. Reordering the WHERE clause means renumbering every bind
        // below.
        int _argIndex = 1;
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text, so the bound string must match what the situacao column
          // holds. The same helper's inverse is used when reading the column back.
          final String _tmp = __SituacaoMovimentacao_enumToString(situacaoMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Dates are compared as the Long produced by the converter, which must be the same unit
        // that dataEmissao is written in. Otherwise the range silently matches the wrong rows.
        final Long _tmp_1 = Converters.dateToTimestamp(dataInicial);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = Converters.dateToTimestamp(dataFinal);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        // Fourth placeholder is consumidorReferencia, bound from the last method parameter.
        _argIndex = 4;
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        // Fifth placeholder is usuarioReferencia, bound from the fourth method parameter. Swapping
        // these two binds would filter consumer by user and vice versa.
        _argIndex = 5;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // Column positions are resolved once, before the loop. Each lookup throws if SELECT * does
        // not return that column, so renaming a column in the entity without a migration fails
        // here on the first call.
        final int _cursorIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _cursorIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _cursorIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _cursorIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _cursorIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _cursorIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _cursorIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _cursorIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _cursorIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _cursorIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _cursorIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _cursorIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _cursorIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _cursorIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _cursorIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _cursorIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _cursorIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _cursorIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _cursorIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _cursorIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _cursorIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _cursorIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _cursorIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _cursorIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _cursorIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _cursorIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _cursorIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _cursorIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _cursorIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _cursorIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _cursorIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _cursorIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _cursorIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _cursorIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Embedded fields are read from prefixed column names. A prefix change in the entity must
        // match these names exactly.
        final int _cursorIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _cursorIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _cursorIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _cursorIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _cursorIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _cursorIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _cursorIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _cursorIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _cursorIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _cursorIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _cursorIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _cursorIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _cursorIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _cursorIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _cursorIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _cursorIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _cursorIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _cursorIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _cursorIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _cursorIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _cursorIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _cursorIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _cursorIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _cursorIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _cursorIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _cursorIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _cursorIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _cursorIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _cursorIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _cursorIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _cursorIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _cursorIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _cursorIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _cursorIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _cursorIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _cursorIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _cursorIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _cursorIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _cursorIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _cursorIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _cursorIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _cursorIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _cursorIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // Filled in cursor order, which keeps the ORDER BY id DESC order of the query.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Movimentacao _item;
          final List<MovimentacaoReferenciadas> _tmpMovimentacoesReferenciadas;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // A NULL column is handed to the converter as null rather than skipped, so the converter
          // decides what an absent list becomes.
          _tmpMovimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp_3);
          final Date _tmpDataEmissao;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          _tmpDataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_4);
          final Date _tmpPrevisaoEntrega;
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _tmpPrevisaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_5);
          final Date _tmpValidade;
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfValidade);
          }
          _tmpValidade = Converters.INSTANCE.fromTimestamp(_tmp_6);
          final List<String> _tmpPedidosReferencia;
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          _tmpPedidosReferencia = Converters.INSTANCE.fromString(_tmp_7);
          // Situacao is decoded before the other fields because it is assigned to the item later,
          // after the embedded objects are built.
          final SituacaoMovimentacao _tmpSituacao;
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            final String _tmp_10;
            _tmp_10 = _stmt.getText(_cursorIndexOfSituacao);
            _tmpSituacao = __SituacaoMovimentacao_stringToEnum(_tmp_10);
          }
          final Consumidor _tmpConsumidor;
          // The embedded Consumidor is null only when every one of its columns is NULL. A single
          // non-NULL column is enough to build it, and the remaining columns then fall back to
          // defaults.
          if (_stmt.isNull(_cursorIndexOfFisica) && _stmt.isNull(_cursorIndexOfConsumidorFinal) && _stmt.isNull(_cursorIndexOfDocumento) && _stmt.isNull(_cursorIndexOfNome) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfCelular) && _stmt.isNull(_cursorIndexOfDiaAcerto) && _stmt.isNull(_cursorIndexOfIdServidor_1) && _stmt.isNull(_cursorIndexOfAtivo_1) && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmp_11;
            // SQLite reads NULL as 0, so a partly filled consumer gets fisica false. The long is
            // truncated to int before the test, so only its low 32 bits decide the flag:
            // 4294967296 reads as false.
            _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfFisica)) != 0;
            _tmpConsumidor.setFisica(_tmp_11);
            final boolean _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_12);
            if (_stmt.isNull(_cursorIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_cursorIndexOfDocumento);
            }
            if (_stmt.isNull(_cursorIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_cursorIndexOfNome);
            }
            if (_stmt.isNull(_cursorIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_cursorIndexOfEmail);
            }
            if (_stmt.isNull(_cursorIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_cursorIndexOfCelular);
            }
            if (_stmt.isNull(_cursorIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is kept nullable, so NULL stays null here instead of becoming 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_cursorIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_cursorIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfAtivo_1)) != 0;
            _tmpConsumidor.setAtivo(_tmp_13);
            final int _tmp_14;
            // id is narrowed to int. A stored value above 2147483647 wraps, for example 2147483648
            // becomes -2147483648.
            _tmp_14 = (int) (_stmt.getLong(_cursorIndexOfId_1));
            _tmpConsumidor.setId(_tmp_14);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // Same rule as the consumer: the vehicle data is null only when all eleven veiculo_
          // columns are NULL.
          if (_stmt.isNull(_cursorIndexOfNomeProprietario) && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario) && _stmt.isNull(_cursorIndexOfIeProprietario) && _stmt.isNull(_cursorIndexOfPlaca) && _stmt.isNull(_cursorIndexOfQuilometragem) && _stmt.isNull(_cursorIndexOfUnidadeConsumidora) && _stmt.isNull(_cursorIndexOfHorimetro) && _stmt.isNull(_cursorIndexOfObservacao_1) && _stmt.isNull(_cursorIndexOfIdServidor_2) && _stmt.isNull(_cursorIndexOfAtivo_2) && _stmt.isNull(_cursorIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_cursorIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_cursorIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_cursorIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_cursorIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_cursorIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_cursorIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_cursorIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0 and
            // cannot be told apart from a real zero.
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // Constructor arguments are positional and must keep this order. idServidor, ativo and
            // id are not constructor arguments and are set afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_cursorIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_cursorIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmp_15;
            _tmp_15 = (int) (_stmt.getLong(_cursorIndexOfAtivo_2)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmp_15);
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_cursorIndexOfId_2));
            _tmpDadosVeiculo.setId(_tmp_16);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia) && _stmt.isNull(_cursorIndexOfObjetoDescricao) && _stmt.isNull(_cursorIndexOfDefeito) && _stmt.isNull(_cursorIndexOfDiagnostico) && _stmt.isNull(_cursorIndexOfComGarantia) && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_cursorIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_cursorIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_cursorIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_cursorIndexOfDefeito);
            }
            if (_stmt.isNull(_cursorIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_cursorIndexOfDiagnostico);
            }
            final Integer _tmp_17;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            // comGarantia is three-state: NULL stays null, and any other value becomes true when
            // nonzero after truncation to int.
            _tmpObjeto.setComGarantia(_tmp_17 == null ? null : _tmp_17 != 0);
            final Date _tmpDataGarantia;
            final Long _tmp_18;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            // A NULL dataGarantia is passed to the converter as null.
            _tmpDataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_18);
            _tmpObjeto.dataGarantia = _tmpDataGarantia;
          }
          final AnimalMovimentacao _tmpAnimal;
          // AnimalMovimentacao is built as soon as any of its three text columns is non-NULL.
          // Absent ones stay null.
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia) && _stmt.isNull(_cursorIndexOfAnimalDescricao) && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_cursorIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_cursorIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_cursorIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_cursorIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_cursorIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_cursorIndexOfAtendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Once it is built, every
          // total is a primitive double, so a NULL total reads as 0.0.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial) && _stmt.isNull(_cursorIndexOfTotalEspecie) && _stmt.isNull(_cursorIndexOfTotalCartao) && _stmt.isNull(_cursorIndexOfTotalPrazo) && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais) && _stmt.isNull(_cursorIndexOfTotalCheque) && _stmt.isNull(_cursorIndexOfTotalVale) && _stmt.isNull(_cursorIndexOfTotalValePresente) && _stmt.isNull(_cursorIndexOfTotalDepositoBancario) && _stmt.isNull(_cursorIndexOfTotalTed) && _stmt.isNull(_cursorIndexOfTotalDoc) && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies) && _stmt.isNull(_cursorIndexOfObservacao_2) && _stmt.isNull(_cursorIndexOfEspecie) && _stmt.isNull(_cursorIndexOfValor) && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            final double _tmpSaldoInicial;
            _tmpSaldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _tmpTurno.saldoInicial = _tmpSaldoInicial;
            final double _tmpTotalEspecie;
            _tmpTotalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _tmpTurno.totalEspecie = _tmpTotalEspecie;
            final double _tmpTotalCartao;
            _tmpTotalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _tmpTurno.totalCartao = _tmpTotalCartao;
            final double _tmpTotalPrazo;
            _tmpTotalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _tmpTurno.totalPrazo = _tmpTotalPrazo;
            final double _tmpTotalCarteirasDigitais;
            _tmpTotalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCarteirasDigitais = _tmpTotalCarteirasDigitais;
            final double _tmpTotalCheque;
            _tmpTotalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _tmpTurno.totalCheque = _tmpTotalCheque;
            final double _tmpTotalVale;
            _tmpTotalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _tmpTurno.totalVale = _tmpTotalVale;
            final double _tmpTotalValePresente;
            _tmpTotalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _tmpTurno.totalValePresente = _tmpTotalValePresente;
            final double _tmpTotalDepositoBancario;
            _tmpTotalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _tmpTurno.totalDepositoBancario = _tmpTotalDepositoBancario;
            final double _tmpTotalTed;
            _tmpTotalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _tmpTurno.totalTed = _tmpTotalTed;
            final double _tmpTotalDoc;
            _tmpTotalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _tmpTurno.totalDoc = _tmpTotalDoc;
            final double _tmpTotalOutrasEspecies;
            _tmpTotalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
            _tmpTurno.totalOutrasEspecies = _tmpTotalOutrasEspecies;
            if (_stmt.isNull(_cursorIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_cursorIndexOfObservacao_2);
            }
            if (_stmt.isNull(_cursorIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_cursorIndexOfEspecie);
            }
            final double _tmpValor;
            _tmpValor = _stmt.getDouble(_cursorIndexOfValor);
            _tmpTurno.valor = _tmpValor;
            final int _tmp_19;
            // The turno id is narrowed to int like the other ids, with the same wrap above
            // 2147483647.
            _tmp_19 = (int) (_stmt.getLong(_cursorIndexOfId_3));
            _tmpTurno.setId(_tmp_19);
          }
          // The item is created only after every embedded object is resolved, so it never holds a
          // half-read embedded value from this row.
          _item = new Movimentacao();
          _item.movimentacoesReferenciadas = _tmpMovimentacoesReferenciadas;
          _item.dataEmissao = _tmpDataEmissao;
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_cursorIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_cursorIndexOfReferencia);
          }
          _item.pedidosReferencia = _tmpPedidosReferencia;
          if (_stmt.isNull(_cursorIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_cursorIndexOfModelo);
          }
          if (_stmt.isNull(_cursorIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_cursorIndexOfNumero);
          }
          if (_stmt.isNull(_cursorIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_cursorIndexOfSerie);
          }
          if (_stmt.isNull(_cursorIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_cursorIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_cursorIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_cursorIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_cursorIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_cursorIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_cursorIndexOfObservacao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_cursorIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_cursorIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_cursorIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_cursorIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_cursorIndexOfContaReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_cursorIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // origem and origemApp are stored as enum text. NULL is kept as null rather than
            // passed to the decoder.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigem));
          }
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigemApp));
          }
          _item.situacao = _tmpSituacao;
          // These codes are primitive ints, so a NULL column reads as 0.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // Money values are read as double, so stored amounts come back with binary
          // floating-point rounding.
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          // Boolean columns are stored as integers. Nonzero means true after truncation to int,
          // and NULL reads as false.
          _item.comissaoSubsidiada = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada)) != 0;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          if (_stmt.isNull(_cursorIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_cursorIndexOfConsumidorReferencia);
          }
          _item.emitirNfe = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe)) != 0;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_cursorIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_cursorIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo;
          _tmpAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo)) != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The row id is narrowed to int. An id of 2147483648 would be set as -2147483648.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.setId(_tmpId);
          // Each embedded object stays null when all of its columns were NULL, so callers must
          // check before use.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a bind, a column lookup or a
        // converter throws partway through the rows.
        _stmt.close();
      }
    });
  }


  /**
   * Room implementation of MovimentacaoDao. Each row of the movimentacao table also carries embedded
   * objects as flattened columns with the prefixes consumidor_, veiculo_, objeto_, animal_ and
   * turno_. This method rebuilds those columns into nested objects on every Movimentacao it returns.
   */
  /**
   * Returns one page of movimentacoes with the given situacao whose dataEmissao falls in the date
   * range, filtered by consumer and user reference. Rows come newest id first. A row whose
   * consumer or user reference is NULL passes that filter for any argument.
   */
  @Override
  public List<Movimentacao> findBySituacaoAndConsumidorReferenciaPaged(
      SituacaoMovimentacao situacaoMovimentacao, Date dataInicial, Date dataFinal, String usuarioReferencia,
      String consumidorPessoaReferencia, int limit, int offset) {
    // BETWEEN is inclusive at both ends, so a row stamped exactly at dataFinal is included. The
    // positional ? placeholders must stay in this order, because the bind indexes below rely on
    // it. The consumer reference is bound fourth and the user reference fifth, the reverse of
    // their order in the method signature.
    final String _sql = "SELECT * FROM movimentacao WHERE situacao = ? AND dataEmissao BETWEEN ? AND ? AND (consumidorReferencia = ? OR consumidorReferencia IS NULL)AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Runs on a read-only connection with no explicit transaction and blocks the calling thread
    // until the whole list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes start at 1, matching SQLite's placeholder numbering.
        int _argIndex = 1;
        // With a null situacao the condition becomes situacao = NULL, which is never true in SQL.
        // The method then returns an empty list rather than ignoring the filter.
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, __SituacaoMovimentacao_enumToString(situacaoMovimentacao));
        }
        _argIndex = 2;
        // Dates are compared as the timestamps produced by Converters. Rows must have been written
        // through the same converter, or the range will not line up. A null date binds NULL, and
        // BETWEEN with a NULL bound matches nothing, so the result is empty.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // A null consumer reference turns the first branch into consumidorReferencia = NULL, which
        // never matches. Only rows whose consumidorReferencia IS NULL come back. A non-null value
        // matches that consumer plus every row without one.
        if (consumidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, consumidorPessoaReferencia);
        }
        _argIndex = 5;
        // Same rule as the consumer filter: a null usuarioReferencia yields only rows with no user
        // reference.
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 6;
        // Paging is by row count on the id-descending order. For example, limit 20 with offset 40
        // returns the 41st to 60th newest matching rows. SQLite treats a negative LIMIT as no
        // limit. Rows inserted between two page calls shift later pages, so a row can repeat
        // across pages.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are looked up once, before the loop. Each lookup throws if the name is
        // absent from the SELECT * result, so the table must contain every column listed here,
        // including each prefixed embedded column.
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
        final int _columnIndexOfConsumidorIsFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorIsConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfConsumidorDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfConsumidorNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfConsumidorEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfConsumidorCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfConsumidorDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfConsumidorIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfConsumidorIsAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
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
        final int _columnIndexOfVeiculoIsAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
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
        final int _columnIndexOfTurnoTotalTED = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTurnoTotalDOC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTurnoTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfTurnoObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfTurnoEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfTurnoValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfTurnoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // The returned list is never null; it is empty when no row matches.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Turno _tmpTurno;
          // The Turno is left null only when every turno_ column is NULL. If even one is set, a
          // Turno is built, and any NULL numeric column in it reads as 0 because getDouble and
          // getLong return 0 for NULL.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTED) && _stmt.isNull(_columnIndexOfTurnoTotalDOC) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTED);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDOC);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            // The id is read as a long and narrowed to int, so stored values must fit in the int
            // range.
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfTurnoId)));
          }
          final Consumidor _tmpConsumidor;
          // Same all-NULL rule: one non-NULL consumidor_ column is enough to produce a Consumidor
          // object.
          if (_stmt.isNull(_columnIndexOfConsumidorIsFisica) && _stmt.isNull(_columnIndexOfConsumidorIsConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorIsAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpIsFisica;
            final int _tmp_2;
            // Booleans are stored as integers, and any nonzero value is true. A NULL in this
            // column reads as 0 and so becomes false.
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorIsFisica));
            _tmpIsFisica = _tmp_2 != 0;
            _tmpConsumidor.setFisica(_tmpIsFisica);
            final boolean _tmpIsConsumidorFinal;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorIsConsumidorFinal));
            _tmpIsConsumidorFinal = _tmp_3 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpIsConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            // diaAcerto keeps NULL as null instead of collapsing it to 0, so a missing day stays
            // distinguishable from a stored value.
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpConsumidor.setIdServidor(null);
            } else {
              _tmpConsumidor.setIdServidor(_stmt.getText(_columnIndexOfConsumidorIdServidor));
            }
            final boolean _tmpIsAtivo;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidorIsAtivo));
            _tmpIsAtivo = _tmp_4 != 0;
            _tmpConsumidor.setAtivo(_tmpIsAtivo);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfConsumidorId)));
          }
          final DadosVeiculo _tmpVeiculo;
          // Same all-NULL rule for the vehicle. One non-NULL veiculo_ column yields a
          // DadosVeiculo.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoIsAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpVeiculo = null;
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
            // Quilometragem and horimetro are plain ints, so NULL in either column becomes 0.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor receives only the descriptive fields. idServidor, ativo and id are
            // set afterwards through setters, so they must not be moved into the argument list
            // without changing DadosVeiculo.
            _tmpVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpVeiculo.setIdServidor(null);
            } else {
              _tmpVeiculo.setIdServidor(_stmt.getText(_columnIndexOfVeiculoIdServidor));
            }
            final boolean _tmpIsAtivo_1;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfVeiculoIsAtivo));
            _tmpIsAtivo_1 = _tmp_5 != 0;
            _tmpVeiculo.setAtivo(_tmpIsAtivo_1);
            _tmpVeiculo.setId((int) (_stmt.getLong(_columnIndexOfVeiculoId)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // Same all-NULL rule for the object block. One non-NULL objeto_ column yields an
          // ObjetoMovimentacao.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia is kept three-valued. NULL maps to a null Boolean, 0 to false, and any
            // other integer to true.
            final Boolean _tmpComGarantia;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            _tmpComGarantia = _tmp_6 == null ? null : _tmp_6 != 0;
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // A NULL dataGarantia is handed to the converter as a null Long rather than 0, so the
            // date stays null instead of becoming the timestamp epoch.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimal;
          // Same all-NULL rule for the animal block. One non-NULL animal_ column yields an
          // AnimalMovimentacao.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          // The embedded objects above are built first and attached to the item only after its own
          // columns are read.
          final Movimentacao _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movimentacoes are stored in a single text column and expanded into a
          // list by the converter. A NULL column is passed through to it as null.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Date _tmpDataEmissao;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // Each date column is read as a nullable Long before conversion, so NULL stays null
          // instead of reading as 0.
          _tmpDataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_7);
          _item.dataEmissao = _tmpDataEmissao;
          final Date _tmpPrevisaoEntrega;
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _tmpPrevisaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_8);
          _item.previsaoEntrega = _tmpPrevisaoEntrega;
          final Date _tmpValidade;
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfValidade);
          }
          _tmpValidade = Converters.INSTANCE.fromTimestamp(_tmp_9);
          _item.validade = _tmpValidade;
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as one text column and rebuilt by
          // Converters.fromString.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_10);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // Enum columns hold text and are mapped back by the generated helpers. A NULL column
            // gives a null enum without calling the helper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // These codes are primitive ints, so a NULL column reads as 0.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          // Monetary amounts are read as doubles, and NULL becomes 0.0.
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_11;
          // Same integer-to-boolean rule: nonzero is true and NULL is false.
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_11 != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_12 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _item.setIdServidor(null);
          } else {
            _item.setIdServidor(_stmt.getText(_columnIndexOfIdServidor));
          }
          final boolean _tmpIsAtivo_2;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpIsAtivo_2 = _tmp_13 != 0;
          _item.setAtivo(_tmpIsAtivo_2);
          // The row id is narrowed to int, like the embedded ids.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup throws
        // or mapping a row fails.
        _stmt.close();
      }
    });
  }


  /**
   * Reads movimentacao rows into Movimentacao objects. The embedded consumer, vehicle, object,
   * animal and shift are rebuilt from prefixed columns in the same row.
   */
  // Finds movements by origin, situation, emission date range and user (or without user),
  // newest first, mapping each row with its embedded consumer, vehicle, object, animal and shift.
  @Override
  public List<Movimentacao> findByOrigemAndSituacao(final OrigemMovimentacao origemMovimentacao,
      final SituacaoMovimentacao situacaoMovimentacao, final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia) {
    // BETWEEN includes both bounds, so a dataInicial later than dataFinal matches nothing. Rows
    // with no usuarioReferencia come back for every user. A null user matches only those rows,
    // because "usuarioReferencia = NULL" is never true. The order is by highest id, not by
    // dataEmissao.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND situacao = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC";
    // Runs read-only and outside a transaction. It blocks the calling thread until the whole list
    // is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Each call prepares its own statement. The finally block closes it, so an exception while
      // binding or mapping does not leave it open.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null origin binds NULL, and "origem = NULL" is never true in SQL. The query then
        // returns an empty list instead of dropping the filter. The same holds for situacao.
        if (origemMovimentacao == null) {
          _stmt.bindNull(1);
        } else {
          // The enum is compared as text. The helper's string must equal what stored rows hold, or
          // no row matches.
          _stmt.bindText(1, __OrigemMovimentacao_enumToString(origemMovimentacao));
        }
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, __SituacaoMovimentacao_enumToString(situacaoMovimentacao));
        }
        // Bounds are compared as the integers the converter yields. If it yields null for either
        // bound, BETWEEN against NULL matches no row.
        final Long _tmp = Converters.dateToTimestamp(dataInicial);
        if (_tmp == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, _tmp);
        }
        final Long _tmpDataFinal = Converters.dateToTimestamp(dataFinal);
        if (_tmpDataFinal == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindLong(4, _tmpDataFinal);
        }
        // A null user binds NULL, so only rows without a user can match.
        if (usuarioReferencia == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindText(5, usuarioReferencia);
        }
        // Columns are looked up by name because the query uses SELECT *. A column missing from the
        // table throws here, before any row is read, rather than giving a partial result.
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
        // Embedded objects live in the same row under the prefixes consumidor_, veiculo_, objeto_,
        // animal_ and turno_. Those prefixes must stay for the lookups below to succeed.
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
        // No matching rows gives an empty list, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        while (_stmt.step()) {
          final Movimentacao _item;
          final Consumidor _tmpConsumidor;
          // The consumer stays null only when every one of its ten columns is NULL. If any one is
          // set, a Consumidor is built. Its non-nullable fields read from NULL columns then come
          // out as 0 or false. For example, a row with only consumidor_nome set yields fisica
          // false, consumidorFinal false, ativo false and id 0.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final int _tmp_1;
            // Booleans are stored as integers. Any non-zero value reads as true, so 2 or -1 also
            // give true.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpConsumidor.setFisica(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpConsumidor.setConsumidorFinal(_tmp_2 != 0);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto keeps NULL as null. The flags and the id above fall back to false or 0
              // instead.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            _tmpConsumidor.setIdServidor(_stmt.isNull(_columnIndexOfConsumidorIdServidor) ? null : _stmt.getText(_columnIndexOfConsumidorIdServidor));
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpConsumidor.setAtivo(_tmp_3 != 0);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfConsumidorId)));
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The vehicle follows the same all-NULL rule as the consumer. quilometragem and
          // horimetro are primitive ints, so a NULL in either becomes 0 once the vehicle exists.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpDadosVeiculo = null;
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
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The arguments follow the order of DadosVeiculo's constructor parameters. Swapping
            // two of the String arguments would still compile but put values in the wrong fields.
            // idServidor, ativo and id are not constructor arguments, so they are set afterwards
            // through setters.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            _tmpDadosVeiculo.setIdServidor(_stmt.isNull(_columnIndexOfVeiculoIdServidor) ? null : _stmt.getText(_columnIndexOfVeiculoIdServidor));
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpDadosVeiculo.setAtivo(_tmp_4 != 0);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_columnIndexOfVeiculoId)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The object is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia keeps three states: NULL stays null, 0 is false, and any other number is
            // true.
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmp_5 == null ? null : _tmp_5 != 0);
            final Long _tmp_6;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // A NULL dataGarantia reaches the converter as null rather than as 0.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_6);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal has only text fields. A built AnimalMovimentacao therefore keeps each NULL
          // column as null, with no 0 fallback.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The shift check includes turno_id. A row with only turno_id set still yields a Turno
          // whose totals are all 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // The totals are primitive doubles, and a NULL column reads as 0.0. A missing total
            // cannot be told apart from a zero one.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfTurnoId)));
          }
          // The embedded objects were built first. They are attached after the row's own columns
          // are read.
          _item = new Movimentacao();
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are kept in one text column and turned into a list by the
          // converter. pedidosReferencia uses a different converter below, so the two columns are
          // not interchangeable.
          _item.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // Dates are stored as integer timestamps. A NULL column is handed to the converter as
          // null, never as 0.
          _item.dataEmissao = Converters.fromTimestamp(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.fromTimestamp(_tmp_10);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          _item.pedidosReferencia = Converters.fromString(_tmp_11);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            // origem, origemApp and situacao are stored as text and mapped back to their enums. A
            // NULL column gives a null enum without calling the mapper.
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // These codes and amounts are primitives, so a NULL column reads as 0 or 0.0.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          // comissaoSubsidiada follows the non-zero-is-true rule, as does emitirNfe below.
          _item.comissaoSubsidiada = _tmp_12 != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _item.emitirNfe = _tmp_13 != 0;
          _item.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor) ? null : _stmt.getText(_columnIndexOfIdServidor));
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _item.setAtivo(_tmp_14 != 0);
          // The id is read as a long and cast to int. A value above 2147483647 wraps, e.g.
          // 2147483648 becomes -2147483648.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // The embedded objects may each be null, independently of one another.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Maps rows of the movimentacao table to Movimentacao objects. It also rebuilds the embedded
   * consumidor, veiculo, objeto, animal and turno values from their prefixed columns.
   */
  // Database whose connections run every query of this DAO.

  // Returns one page of movimentações with the given origem and situação whose dataEmissao falls
  // in the range, highest id first. Rows with no usuarioReferencia are included whatever user is
  // passed. An empty page comes back as an empty list, never null. The call blocks the calling
  // thread until every row of the page has been read.
  @Override
  public List<Movimentacao> findByOrigemAndSituacaoPaged(final OrigemMovimentacao origemMovimentacao,
      final SituacaoMovimentacao situacaoMovimentacao, final Date dataInicial, final Date dataFinal,
      final String usuarioReferencia, final int limit, final int offset) {
    // BETWEEN includes both ends, so a row stamped exactly at dataFinal is returned. Sorting by id
    // before LIMIT/OFFSET fixes the page sequence: with limit 20, offset 40 gives rows 41 to 60 of
    // the descending list. Rows inserted between two page requests push later rows back by the
    // number inserted. In SQL "= NULL" is never true, so a null usuarioReferencia matches only
    // rows whose column is NULL.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND situacao = ? AND dataEmissao BETWEEN ? AND ? AND (usuarioReferencia = ? OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT ? OFFSET ?";
    // Runs on a read-only connection without a transaction. The lambda's return value becomes the
    // method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions are 1-based and follow the order of the ? placeholders in _sql.
        // Reordering the WHERE clause requires renumbering these.
        int _argIndex = 1;
        // A null origem binds NULL, and "origem = NULL" matches nothing, so the result is empty.
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text, so the bound string must equal the one written on insert.
          final String _tmp = __OrigemMovimentacao_enumToString(origemMovimentacao);
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // As with origem, a null situacao binds NULL and the query returns no rows.
        if (situacaoMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp_1 = __SituacaoMovimentacao_enumToString(situacaoMovimentacao);
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Dates are compared as the Long produced by the converter. A null date binds NULL, and
        // BETWEEN with a NULL bound selects no rows.
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(dataInicial);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final Long _tmp_3 = Converters.INSTANCE.dateToTimestamp(dataFinal);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        _argIndex = 6;
        // SQLite treats a negative LIMIT as no limit. OFFSET counts rows skipped after sorting.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are looked up once, before the loop, rather than per row. Each lookup
        // throws if SELECT * no longer returns that column name. A renamed or dropped column
        // therefore fails here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _columnIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _columnIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _columnIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _columnIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _columnIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _columnIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _columnIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _columnIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _columnIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _columnIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _columnIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _columnIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _columnIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _columnIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _columnIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _columnIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _columnIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _columnIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _columnIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _columnIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _columnIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _columnIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _columnIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _columnIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _columnIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _columnIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _columnIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        // Embedded values are stored flat under a prefix: consumidor_, veiculo_, objeto_, animal_
        // and turno_.
        final int _columnIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // Each step() moves to the next row, and false ends the loop. With no rows the list stays
        // empty.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // The embedded consumidor is null only if all ten of its columns are NULL. One non-NULL
          // column is enough to build the object, and its other columns then get default values.
          if (_stmt.isNull(_columnIndexOfFisica) && _stmt.isNull(_columnIndexOfConsumidorFinal) && _stmt.isNull(_columnIndexOfDocumento) && _stmt.isNull(_columnIndexOfNome) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfCelular) && _stmt.isNull(_columnIndexOfDiaAcerto) && _stmt.isNull(_columnIndexOfIdServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfId_3)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpFisica;
            final int _tmp_4;
            // Read without a NULL check, so NULL reads as 0 and becomes false. Booleans are held
            // as integers, and any non-zero value counts as true.
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfFisica));
            _tmpFisica = _tmp_4 != 0;
            _tmpConsumidor.setFisica(_tmpFisica);
            final boolean _tmpConsumidorFinal;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfConsumidorFinal));
            _tmpConsumidorFinal = _tmp_5 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              final String _tmp_6;
              _tmp_6 = _stmt.getText(_columnIndexOfDocumento);
              _tmpConsumidor.documento = _tmp_6;
            }
            if (_stmt.isNull(_columnIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              final String _tmp_7;
              _tmp_7 = _stmt.getText(_columnIndexOfNome);
              _tmpConsumidor.nome = _tmp_7;
            }
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              final String _tmp_8;
              _tmp_8 = _stmt.getText(_columnIndexOfEmail);
              _tmpConsumidor.email = _tmp_8;
            }
            if (_stmt.isNull(_columnIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              final String _tmp_9;
              _tmp_9 = _stmt.getText(_columnIndexOfCelular);
              _tmpConsumidor.celular = _tmp_9;
            }
            if (_stmt.isNull(_columnIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              final Integer _tmp_10;
              final int _tmp_11;
              // The long is narrowed to int, and a value outside the int range wraps: 4294967297
              // becomes 1.
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
              _tmp_10 = _tmp_11;
              _tmpConsumidor.diaAcerto = _tmp_10;
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfIdServidor_1)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpAtivo;
            final int _tmp_12;
            // ativo and id are read without NULL checks, so a NULL gives false and 0.
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfAtivo_1));
            _tmpAtivo = _tmp_12 != 0;
            _tmpConsumidor.setAtivo(_tmpAtivo);
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId_3));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // veiculo is null only when all eleven prefixed columns are NULL.
          if (_stmt.isNull(_columnIndexOfNomeProprietario) && _stmt.isNull(_columnIndexOfCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfIeProprietario) && _stmt.isNull(_columnIndexOfPlaca) && _stmt.isNull(_columnIndexOfQuilometragem) && _stmt.isNull(_columnIndexOfUnidadeConsumidora) && _stmt.isNull(_columnIndexOfHorimetro) && _stmt.isNull(_columnIndexOfObservacao_1) && _stmt.isNull(_columnIndexOfIdServidor_2) && _stmt.isNull(_columnIndexOfAtivo_2) && _stmt.isNull(_columnIndexOfId_1)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem and horimetro are primitive ints. NULL reads as 0, so a missing
            // reading looks the same as zero.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            // The constructor takes the eight data fields. idServidor, ativo and id are applied
            // afterwards through setters.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfAtivo_2));
            _tmpAtivo_1 = _tmp_13 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId_1));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // objeto is null only if all six of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoDescricao) && _stmt.isNull(_columnIndexOfDefeito) && _stmt.isNull(_columnIndexOfDiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              final String _tmp_14;
              _tmp_14 = _stmt.getText(_columnIndexOfObjetoReferencia);
              _tmpObjeto.objetoReferencia = _tmp_14;
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              final String _tmp_15;
              _tmp_15 = _stmt.getText(_columnIndexOfObjetoDescricao);
              _tmpObjeto.objetoDescricao = _tmp_15;
            }
            if (_stmt.isNull(_columnIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              final String _tmp_16;
              _tmp_16 = _stmt.getText(_columnIndexOfDefeito);
              _tmpObjeto.defeito = _tmp_16;
            }
            if (_stmt.isNull(_columnIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              final String _tmp_17;
              _tmp_17 = _stmt.getText(_columnIndexOfDiagnostico);
              _tmpObjeto.diagnostico = _tmp_17;
            }
            // comGarantia keeps NULL as null rather than false, so "not informed" stays distinct
            // from "no warranty".
            final Boolean _tmpComGarantia;
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            if (_tmp_18 == null) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = _tmp_18 != 0;
            }
            _tmpObjeto.setComGarantia(_tmpComGarantia);
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // The column holds a Long timestamp, and the converter turns it back into a Date.
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimal;
          // animal is null only when its three text columns are all NULL.
          if (_stmt.isNull(_columnIndexOfAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalDescricao) && _stmt.isNull(_columnIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              final String _tmp_19;
              _tmp_19 = _stmt.getText(_columnIndexOfAnimalReferencia);
              _tmpAnimal.animalReferencia = _tmp_19;
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              final String _tmp_20;
              _tmp_20 = _stmt.getText(_columnIndexOfAnimalDescricao);
              _tmpAnimal.animalDescricao = _tmp_20;
            }
            if (_stmt.isNull(_columnIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              final String _tmp_21;
              _tmp_21 = _stmt.getText(_columnIndexOfAtendimento);
              _tmpAnimal.atendimento = _tmp_21;
            }
          }
          final Turno _tmpTurno;
          // turno is null only when all sixteen of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_2) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId_2)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // The totals are doubles read without NULL checks, so a NULL column becomes 0.0.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              final String _tmp_22;
              _tmp_22 = _stmt.getText(_columnIndexOfObservacao_2);
              _tmpTurno.observacao = _tmp_22;
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              final String _tmp_23;
              _tmp_23 = _stmt.getText(_columnIndexOfEspecie);
              _tmpTurno.especie = _tmp_23;
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfValor);
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfId_2));
            _tmpTurno.setId(_tmpId_2);
          }
          // The movimentação itself is created for every row. The embedded values built above are
          // attached at the end.
          final Movimentacao _item;
          _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movimentações are stored as one text column and converted back here. A
          // NULL column is passed to the converter as null.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmpValidade);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            final String _tmp_24;
            _tmp_24 = _stmt.getText(_columnIndexOfReferencia);
            _item.referencia = _tmp_24;
          }
          final String _tmp_25;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and rebuilt by the converter.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_25);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            final String _tmp_26;
            _tmp_26 = _stmt.getText(_columnIndexOfModelo);
            _item.modelo = _tmp_26;
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            final String _tmp_27;
            _tmp_27 = _stmt.getText(_columnIndexOfNumero);
            _item.numero = _tmp_27;
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            final String _tmp_28;
            _tmp_28 = _stmt.getText(_columnIndexOfSerie);
            _item.serie = _tmp_28;
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            final String _tmp_29;
            _tmp_29 = _stmt.getText(_columnIndexOfChaveAcesso);
            _item.chaveAcesso = _tmp_29;
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            final String _tmp_30;
            _tmp_30 = _stmt.getText(_columnIndexOfUsuarioReferencia);
            _item.usuarioReferencia = _tmp_30;
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            final String _tmp_31;
            _tmp_31 = _stmt.getText(_columnIndexOfEmpresaReferencia);
            _item.empresaReferencia = _tmp_31;
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            final String _tmp_32;
            _tmp_32 = _stmt.getText(_columnIndexOfVendedorReferencia);
            _item.vendedorReferencia = _tmp_32;
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            final String _tmp_33;
            _tmp_33 = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
            _item.tabelaPrecoReferencia = _tmp_33;
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            final String _tmp_34;
            _tmp_34 = _stmt.getText(_columnIndexOfObservacao);
            _item.observacao = _tmp_34;
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            final String _tmp_35;
            _tmp_35 = _stmt.getText(_columnIndexOfMotivoRejeicao);
            _item.motivoRejeicao = _tmp_35;
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            final String _tmp_36;
            _tmp_36 = _stmt.getText(_columnIndexOfMotivoCancelamento);
            _item.motivoCancelamento = _tmp_36;
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            final String _tmp_37;
            _tmp_37 = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
            _item.formaPagamentoReferencia = _tmp_37;
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            final String _tmp_38;
            _tmp_38 = _stmt.getText(_columnIndexOfContaReferencia);
            _item.contaReferencia = _tmp_38;
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            final String _tmp_39;
            _tmp_39 = _stmt.getText(_columnIndexOfTransportadoraReferencia);
            _item.transportadoraReferencia = _tmp_39;
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            final String _tmp_40;
            _tmp_40 = _stmt.getText(_columnIndexOfTecnicoReferencia);
            _item.tecnicoReferencia = _tmp_40;
          }
          final OrigemMovimentacao _tmpOrigem;
          // origem and situacao are stored as enum text and mapped back. A NULL column gives a
          // null enum.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _tmpOrigem = null;
          } else {
            final String _tmp_41;
            _tmp_41 = _stmt.getText(_columnIndexOfOrigem);
            _tmpOrigem = __OrigemMovimentacao_stringToEnum(_tmp_41);
          }
          _item.origem = _tmpOrigem;
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            final String _tmp_42;
            _tmp_42 = _stmt.getText(_columnIndexOfOrigemApp);
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_tmp_42);
          }
          final SituacaoMovimentacao _tmpSituacao;
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _tmpSituacao = null;
          } else {
            final String _tmp_43;
            _tmp_43 = _stmt.getText(_columnIndexOfSituacao);
            _tmpSituacao = __SituacaoMovimentacao_stringToEnum(_tmp_43);
          }
          _item.situacao = _tmpSituacao;
          final int _tmpEspecieCodigo;
          // especieCodigo and modalidadeFreteCodigo are primitive, so NULL reads as 0.
          _tmpEspecieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.especieCodigo = _tmpEspecieCodigo;
          final int _tmpModalidadeFreteCodigo;
          _tmpModalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.modalidadeFreteCodigo = _tmpModalidadeFreteCodigo;
          final double _tmpValorTotal;
          _tmpValorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          _item.valorTotal = _tmpValorTotal;
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_44;
          // Both NULL and 0 give false.
          _tmp_44 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_44 != 0;
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada;
          final double _tmpOutrasDespesas;
          _tmpOutrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.outrasDespesas = _tmpOutrasDespesas;
          final double _tmpTotalFrete;
          _tmpTotalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          _item.totalFrete = _tmpTotalFrete;
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            final String _tmp_45;
            _tmp_45 = _stmt.getText(_columnIndexOfConsumidorReferencia);
            _item.consumidorReferencia = _tmp_45;
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_46;
          _tmp_46 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_46 != 0;
          _item.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpAtivo_2;
          final int _tmp_47;
          _tmp_47 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo_2 = _tmp_47 != 0;
          _item.setAtivo(_tmpAtivo_2);
          final int _tmpId_3;
          // The row id is also narrowed to int, and ids beyond the int range would wrap.
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId_3);
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // The list is returned only after every row has been read.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a getter, converter or column lookup
        // throws.
        _stmt.close();
      }
    });
  }


  /**
   * Maps rows of the movimentacao table into Movimentacao objects, including the prefixed columns of
   * its embedded consumer, vehicle, object, animal and shift.
   */
  /**
   * Every query in this class runs against this database handle.
   */

  /*
   * Loads a single movement by id, together with its embedded consumer, vehicle,
   * object, animal and shift data. An embedded object is left null when all of its
   * columns are null.
   */
  @Override
  public Movimentacao findById(final int id) {
    // The filter is on id, so the ORDER BY and LIMIT only decide which row is read if more than
    // one matches. Only the first row is ever stepped to below.
    final String _sql = "SELECT * FROM movimentacao WHERE id = ? ORDER BY id DESC LIMIT 1";
    // The read runs as read-only and outside a transaction. It blocks the calling thread until the
    // row has been mapped and the statement closed.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite parameters are numbered from 1, so this binds the single placeholder in the
        // query.
        _stmt.bindLong(_argIndex, id);
        // Each column is looked up by name before the first step(). A renamed or dropped column
        // throws here, before any row is read, instead of silently yielding a default value.
        // Embedded columns carry the consumidor_, veiculo_, objeto_, animal_ and turno_ prefixes,
        // which must match the table.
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
        final Movimentacao _result;
        // A false step() means no row matched the id, and the method returns null instead of
        // throwing.
        if (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // A single non-null column is enough to build the Consumidor. Every other field is then
          // filled from its column, including columns that are NULL. So a row with only
          // consumidor_nome set yields fisica, consumidorFinal and ativo false and id 0, because
          // SQLite reads NULL as 0 through getLong.
          if ((_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId))) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final boolean _tmpIsFisica;
            final int _tmp;
            // The column is read as a long and cast to int, so values outside the int range wrap.
            // Any non-zero value counts as true, so a stored 2 reads the same as 1.
            _tmp = (int) (_stmt.getLong(_columnIndexOfConsumidorFisica));
            _tmpIsFisica = _tmp != 0;
            _tmpConsumidor.setFisica(_tmpIsFisica);
            final boolean _tmpIsConsumidorFinal;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal));
            _tmpIsConsumidorFinal = _tmp_1 != 0;
            _tmpConsumidor.setConsumidorFinal(_tmpIsConsumidorFinal);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is nullable, so NULL is kept as null here, unlike the boolean and id
              // fields read just above.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            final String _tmpIdServidor;
            if (_stmt.isNull(_columnIndexOfConsumidorIdServidor)) {
              _tmpIdServidor = null;
            } else {
              _tmpIdServidor = _stmt.getText(_columnIndexOfConsumidorIdServidor);
            }
            _tmpConsumidor.setIdServidor(_tmpIdServidor);
            final boolean _tmpIsAtivo;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfConsumidorAtivo));
            _tmpIsAtivo = _tmp_2 != 0;
            _tmpConsumidor.setAtivo(_tmpIsAtivo);
            final int _tmpId;
            // The embedded id is cast from long to int just like the top-level id, so it is
            // subject to the same int range.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfConsumidorId));
            _tmpConsumidor.setId(_tmpId);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // The vehicle block is skipped only when all eleven veiculo_ columns are NULL. When it
          // is built, quilometragem and horimetro are primitive ints, so a NULL in either reads as
          // 0 rather than staying unknown.
          if ((_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId))) {
            _tmpDadosVeiculo = null;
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
            // A NULL mileage reads as 0 here, so a stored 0 and a missing value cannot be told
            // apart after loading.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // The constructor takes only the eight descriptive fields. idServidor, ativo and id
            // must be set afterwards through setters. Any new constructor argument has to line up
            // with this positional order.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfVeiculoIdServidor)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfVeiculoIdServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpIsAtivo_1;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVeiculoAtivo));
            _tmpIsAtivo_1 = _tmp_3 != 0;
            _tmpDadosVeiculo.setAtivo(_tmpIsAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfVeiculoId));
            _tmpDadosVeiculo.setId(_tmpId_1);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // The object block treats dataGarantia and comGarantia as part of its null test. A row
          // that has only a warranty date set still produces an ObjetoMovimentacao with the text
          // fields left null.
          if ((_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia))) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia keeps three states: NULL stays null, 0 becomes false and any other value
            // becomes true. Reading it through getLong alone, as the primitive booleans here are
            // read, would turn NULL into false and lose the unknown state.
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            final Boolean _tmpIsComGarantia;
            _tmpIsComGarantia = _tmp_4 == null ? null : _tmp_4 != 0;
            if (_tmpIsComGarantia == null) {
              _tmpObjeto.setComGarantia(null);
            } else {
              _tmpObjeto.setComGarantia(_tmpIsComGarantia);
            }
            final Long _tmp_5;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            // The timestamp is passed to the converter as a nullable Long, so a NULL column
            // reaches it as null rather than as 0.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_5);
          }
          final AnimalMovimentacao _tmpAnimal;
          // Only the three animal_ columns decide whether the animal is present. All of them are
          // text, so a present animal never gets defaulted numeric fields.
          if ((_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento))) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // All sixteen turno_ columns must be NULL for the shift to stay null. If any one is set,
          // every double below that is NULL reads as 0.0. For example, a row with only
          // turno_observacao set gives a Turno whose saldoInicial, totals and valor are all 0.0
          // and whose id is 0.
          if ((_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId))) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // getDouble reads a NULL column as 0.0, so the shift totals have no "unknown" state
            // once the Turno exists.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            final int _tmpId_2;
            _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfTurnoId));
            _tmpTurno.setId(_tmpId_2);
          }
          // The parent row is built only after every embedded object has been resolved. The
          // embedded objects are attached at the end, so their null-or-built decision is
          // independent of the parent's own columns.
          _result = new Movimentacao();
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as one text column and turned into a list by the
          // converter. A NULL column is handed over as null.
          _result.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_6);
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _result.dataEmissao = Converters.fromTimestamp(_tmp_7);
          final Long _tmp_8;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.fromTimestamp(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfValidade);
          }
          _result.validade = Converters.fromTimestamp(_tmp_9);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also kept as text and expanded by a converter. Changing how that
          // converter parses must stay in step with how the column is written.
          _result.pedidosReferencia = Converters.fromString(_tmp_10);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _result.origem = null;
          } else {
            // The enum is looked up from its stored text. A NULL column skips the lookup and
            // leaves origem null.
            _result.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so NULL reads as 0 and
          // wider values wrap on the cast.
          _result.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _result.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final boolean _tmpComissaoSubsidiada;
          final int _tmp_11;
          // comissaoSubsidiada, emitirNfe and ativo follow the same rule: NULL or 0 is false, and
          // anything else is true.
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _tmpComissaoSubsidiada = _tmp_11 != 0;
          _result.comissaoSubsidiada = _tmpComissaoSubsidiada;
          _result.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmpEmitirNfe;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _tmpEmitirNfe = _tmp_12 != 0;
          _result.emitirNfe = _tmpEmitirNfe;
          final String _tmpIdServidor_2;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor_2 = null;
          } else {
            _tmpIdServidor_2 = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor_2);
          final boolean _tmpIsAtivo_2;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpIsAtivo_2 = _tmp_13 != 0;
          _result.setAtivo(_tmpIsAtivo_2);
          final int _tmpId_3;
          // The row id read back here is cast to int, so ids beyond the int range would not
          // round-trip.
          _tmpId_3 = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId_3);
          // The embedded objects are assigned last and may each be null. Callers have to check
          // consumidor, dadosVeiculo, objeto, animal and turno before use.
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpDadosVeiculo;
          _result.objeto = _tmpObjeto;
          _result.animal = _tmpAnimal;
          _result.turno = _tmpTurno;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or
        // conversion throws partway through mapping.
        _stmt.close();
      }
    });
  }


  /**
   * Room-backed implementation of MovimentacaoDao. Each embedded record (consumidor, veiculo,
   * objeto, animal, turno) is stored flattened into the movimentacao row under its own column
   * prefix, and rebuilt here from those columns.
   */
  // Reads every movimentacao row and maps it, with its embedded records, to objects.
  @Override
  public List<Movimentacao> obterTodas() {
    final String _sql = "SELECT * FROM movimentacao ORDER BY id";
    // Blocks the calling thread until every row has been read. The two flags mark the call as
    // read-only and not wrapped in a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once, before the first row, and reused for every row.
        // getColumnIndexOrThrow fails the whole query if a named column is absent from the result,
        // so renaming a field without renaming its column here breaks this read entirely.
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
        final int _columnIndexOfidServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The embedded records reuse names such as id, ativo, idServidor and observacao that the
        // movimentacao itself also has. The consumidor_, veiculo_, objeto_, animal_ and turno_
        // prefixes keep these columns apart, and the _1 and _2 suffixes on the index variables
        // follow the same split.
        final int _columnIndexOffisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfconsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfdocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfnome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfemail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfcelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfdiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfidServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfid_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfnomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfcpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfieProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfplaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfquilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfunidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfhorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfobservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfidServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfid_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfobjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfobjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfdefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfdiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfdataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfanimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfanimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfatendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // An empty table yields an empty list, never null.
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // One Movimentacao is added per row, in the ascending id order set by the query.
        while (_stmt.step()) {
          final Movimentacao _item;
          final String _tmp;
          // The raw text, or null, is handed to the converter. The shape of the resulting list is
          // decided by Converters, not by the column.
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          _item = new Movimentacao();
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmp);
          final Long _tmp_1;
          // Dates are stored as long timestamps. A NULL column passes null to fromTimestamp rather
          // than the 0 that getLong would return, which would look like a real stored timestamp of
          // 0.
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmp_3);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _item.referencia = null;
          } else {
            _item.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmp_4);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _item.modelo = null;
          } else {
            _item.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _item.numero = null;
          } else {
            _item.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _item.serie = null;
          } else {
            _item.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _item.chaveAcesso = null;
          } else {
            _item.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _item.usuarioReferencia = null;
          } else {
            _item.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _item.empresaReferencia = null;
          } else {
            _item.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _item.vendedorReferencia = null;
          } else {
            _item.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _item.tabelaPrecoReferencia = null;
          } else {
            _item.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _item.observacao = null;
          } else {
            _item.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _item.motivoRejeicao = null;
          } else {
            _item.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _item.motivoCancelamento = null;
          } else {
            _item.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _item.formaPagamentoReferencia = null;
          } else {
            _item.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _item.contaReferencia = null;
          } else {
            _item.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _item.transportadoraReferencia = null;
          } else {
            _item.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _item.tecnicoReferencia = null;
          } else {
            _item.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          // Enum columns are stored as text and converted only when present. A NULL leaves the
          // enum field null without calling the mapping helper.
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _item.origem = null;
          } else {
            _item.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // Non-nullable numeric columns are read without an isNull check, so a NULL here becomes
          // 0 (or 0.0 for the double columns) and never reaches the item as null.
          _item.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _item.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final int _tmp_5;
          // Booleans are stored as integers. 0 reads as false; any other value, such as 1, -1 or
          // 2, reads as true.
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada));
          _item.comissaoSubsidiada = _tmp_5 != 0;
          _item.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _item.consumidorReferencia = null;
          } else {
            _item.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe));
          _item.emitirNfe = _tmp_6 != 0;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfidServidor)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfidServidor);
          }
          // idServidor, ativo and id of the movimentacao are set through setters, while the other
          // fields are assigned directly.
          _item.setIdServidor(_tmp_7);
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _item.setAtivo(_tmp_8 != 0);
          final int _tmp_9;
          // The long is narrowed to int, so an id above Integer.MAX_VALUE wraps around. For
          // example, 4294967301 (2^32 + 5) becomes 5.
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfid));
          _item.setId(_tmp_9);
          final Consumidor _tmpConsumidor;
          // The consumidor stays null only when all ten consumidor_ columns are NULL. If even one
          // is set, a Consumidor is built, and its non-nullable fields read from NULL columns come
          // back as 0, so fisica, consumidorFinal and ativo become false and id becomes 0.
          if (_stmt.isNull(_columnIndexOffisica) && _stmt.isNull(_columnIndexOfconsumidorFinal) && _stmt.isNull(_columnIndexOfdocumento) && _stmt.isNull(_columnIndexOfnome) && _stmt.isNull(_columnIndexOfemail) && _stmt.isNull(_columnIndexOfcelular) && _stmt.isNull(_columnIndexOfdiaAcerto) && _stmt.isNull(_columnIndexOfidServidor_1) && _stmt.isNull(_columnIndexOfAtivo_1) && _stmt.isNull(_columnIndexOfid_1)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOffisica));
            _tmpConsumidor.setFisica(_tmp_10 != 0);
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfconsumidorFinal));
            _tmpConsumidor.setConsumidorFinal(_tmp_11 != 0);
            if (_stmt.isNull(_columnIndexOfdocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfdocumento);
            }
            if (_stmt.isNull(_columnIndexOfnome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfnome);
            }
            if (_stmt.isNull(_columnIndexOfemail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfemail);
            }
            if (_stmt.isNull(_columnIndexOfcelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfcelular);
            }
            if (_stmt.isNull(_columnIndexOfdiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is nullable, so a NULL stays null here, while the neighbouring ativo and
              // id fall back to false and 0.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfdiaAcerto));
            }
            final String _tmp_12;
            if (_stmt.isNull(_columnIndexOfidServidor_1)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfidServidor_1);
            }
            _tmpConsumidor.setIdServidor(_tmp_12);
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfAtivo_1));
            _tmpConsumidor.setAtivo(_tmp_13 != 0);
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfid_1));
            _tmpConsumidor.setId(_tmp_14);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // Same all-NULL rule for the eleven veiculo_ columns. A row with only veiculo_placa
          // filled still yields a DadosVeiculo, with quilometragem and horimetro 0, ativo false
          // and id 0.
          if (_stmt.isNull(_columnIndexOfnomeProprietario) && _stmt.isNull(_columnIndexOfcpfCnpjProprietario) && _stmt.isNull(_columnIndexOfieProprietario) && _stmt.isNull(_columnIndexOfplaca) && _stmt.isNull(_columnIndexOfquilometragem) && _stmt.isNull(_columnIndexOfunidadeConsumidora) && _stmt.isNull(_columnIndexOfhorimetro) && _stmt.isNull(_columnIndexOfobservacao) && _stmt.isNull(_columnIndexOfidServidor_2) && _stmt.isNull(_columnIndexOfAtivo_2) && _stmt.isNull(_columnIndexOfid_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfnomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfnomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfcpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfcpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfieProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfieProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfplaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfplaca);
            }
            final int _tmpQuilometragem;
            // Quilometragem and horimetro are primitive ints, so a NULL in these columns arrives
            // as 0 and the same narrowing to int applies.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfquilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfunidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfunidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfhorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfobservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfobservacao);
            }
            // DadosVeiculo receives its own fields through the constructor, and idServidor, ativo
            // and id are set on the built object afterwards. New veiculo columns must go either
            // into the constructor call or after it, never before it.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmp_15;
            if (_stmt.isNull(_columnIndexOfidServidor_2)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _stmt.getText(_columnIndexOfidServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmp_15);
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_columnIndexOfAtivo_2));
            _tmpDadosVeiculo.setAtivo(_tmp_16 != 0);
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfid_2));
            _tmpDadosVeiculo.setId(_tmp_17);
          }
          final ObjetoMovimentacao _tmpObjeto;
          // Every field of ObjetoMovimentacao is read with an isNull check, so in a partly filled
          // objeto the missing columns stay null instead of defaulting to 0 or false.
          if (_stmt.isNull(_columnIndexOfobjetoReferencia) && _stmt.isNull(_columnIndexOfobjetoDescricao) && _stmt.isNull(_columnIndexOfdefeito) && _stmt.isNull(_columnIndexOfdiagnostico) && _stmt.isNull(_columnIndexOfComGarantia) && _stmt.isNull(_columnIndexOfdataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfobjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfobjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfobjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfobjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfdefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfdefeito);
            }
            if (_stmt.isNull(_columnIndexOfdiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfdiagnostico);
            }
            // comGarantia keeps three states: NULL stays null, 0 becomes false, and any other
            // integer becomes true. Reading it with getLong alone, like the other flags, would
            // turn NULL into false.
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmp_18 == null ? null : _tmp_18 != 0);
            final Long _tmp_19;
            if (_stmt.isNull(_columnIndexOfdataGarantia)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _stmt.getLong(_columnIndexOfdataGarantia);
            }
            _tmpObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmp_19);
          }
          final AnimalMovimentacao _tmpAnimal;
          // The animal is built as soon as any of its three columns is set; the columns that are
          // NULL stay null on the object.
          if (_stmt.isNull(_columnIndexOfanimalReferencia) && _stmt.isNull(_columnIndexOfanimalDescricao) && _stmt.isNull(_columnIndexOfatendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfanimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfanimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfanimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfanimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfatendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfatendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL. Otherwise every double
          // read from a NULL column becomes 0.0, so a partly filled turno cannot be told apart
          // from one whose totals really are zero.
          if (_stmt.isNull(_columnIndexOfSaldoInicial) && _stmt.isNull(_columnIndexOfTotalEspecie) && _stmt.isNull(_columnIndexOfTotalCartao) && _stmt.isNull(_columnIndexOfTotalPrazo) && _stmt.isNull(_columnIndexOfTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTotalCheque) && _stmt.isNull(_columnIndexOfTotalVale) && _stmt.isNull(_columnIndexOfTotalValePresente) && _stmt.isNull(_columnIndexOfTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTotalTed) && _stmt.isNull(_columnIndexOfTotalDoc) && _stmt.isNull(_columnIndexOfTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfObservacao_1) && _stmt.isNull(_columnIndexOfEspecie) && _stmt.isNull(_columnIndexOfValor) && _stmt.isNull(_columnIndexOfId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfValor);
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfId));
            _tmpTurno.setId(_tmp_20);
          }
          // The embedded records are attached only after every column of the row has been read.
          // Each one is null under the all-NULL rule above and otherwise non-null, even when only
          // partly filled.
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }


  /**
   * Room implementation of MovimentacaoDao. Each row of table movimentacao becomes one Movimentacao.
   * The embedded Consumidor, DadosVeiculo, ObjetoMovimentacao, AnimalMovimentacao and Turno are
   * stored flat in the same row, under the column prefixes consumidor_, veiculo_, objeto_, animal_
   * and turno_.
   */
  /**
   * Database every query in this class runs against.
   */

  /**
   * Returns the movimentacao with the highest id among the rows matching origem, numero and serie,
   * or null when none match. If several rows share the same three values, only the newest by id is
   * returned; the others stay hidden from this lookup.
   */
  @Override
  public Movimentacao findOneByOrigemAndNumeroAndSerie(final OrigemMovimentacao origem,
      final String numero, final String serie) {
    // Runs on a read-only connection and opens no transaction. The call blocks the calling thread
    // until the row is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SQL "= ?" is never true against NULL, so passing null for any argument matches no row and
      // the method returns null. It does not find rows whose column is NULL. ORDER BY id DESC with
      // LIMIT 1 picks the latest inserted match.
      final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND numero = ? AND serie = ? ORDER BY id DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are 1-based and follow the order in the SQL: origem is 1, numero is 2,
        // serie is 3. Reordering the WHERE clause requires renumbering these.
        int _argIndex = 1;
        if (origem == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is bound as text through the same mapping used to read origem back further
          // down. Both directions must agree, or stored rows stop matching.
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origem));
        }
        _argIndex = 2;
        if (numero == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numero);
        }
        _argIndex = 3;
        if (serie == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serie);
        }
        // Indexes are resolved by name, so the column order of SELECT * does not matter. A renamed
        // or dropped column throws here before any row is read, instead of silently filling a
        // wrong field.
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
        // Columns of the embedded Consumidor. Its field names are prefixed with consumidor_ in the
        // table.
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
        // Columns of the embedded DadosVeiculo, stored with the veiculo_ prefix.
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
        // Columns of the embedded ObjetoMovimentacao, stored with the objeto_ prefix.
        final int _columnIndexOfObjetoObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfObjetoDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfObjetoDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfObjetoComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfObjetoDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        // Columns of the embedded AnimalMovimentacao, stored with the animal_ prefix.
        final int _columnIndexOfAnimalAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAnimalAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        // Columns of the embedded Turno, stored with the turno_ prefix. The list includes
        // turno_id.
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
        final Movimentacao _result;
        // LIMIT 1 means at most one step is needed. When step returns false, no row matched and
        // the result is null.
        if (_stmt.step()) {
          // An embedded object stays null when all of its columns are null
          final Consumidor _tmpConsumidor;
          // The null test covers every Consumidor column, including id and ativo. A single
          // non-null column, even consumidor_id alone, is enough to build the object.
          if (_stmt.isNull(_columnIndexOfConsumidorFisica) && _stmt.isNull(_columnIndexOfConsumidorConsumidorFinal) && _stmt.isNull(_columnIndexOfConsumidorDocumento) && _stmt.isNull(_columnIndexOfConsumidorNome) && _stmt.isNull(_columnIndexOfConsumidorEmail) && _stmt.isNull(_columnIndexOfConsumidorCelular) && _stmt.isNull(_columnIndexOfConsumidorDiaAcerto) && _stmt.isNull(_columnIndexOfConsumidorIdServidor) && _stmt.isNull(_columnIndexOfConsumidorAtivo) && _stmt.isNull(_columnIndexOfConsumidorId)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            // Once the object is built, primitive fields read a NULL column as 0. A missing
            // fisica, consumidorFinal or ativo therefore becomes false, and a missing id becomes
            // 0.
            _tmpConsumidor.setFisica((int) (_stmt.getLong(_columnIndexOfConsumidorFisica)) != 0);
            _tmpConsumidor.setConsumidorFinal((int) (_stmt.getLong(_columnIndexOfConsumidorConsumidorFinal)) != 0);
            if (_stmt.isNull(_columnIndexOfConsumidorDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidorDocumento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidorNome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidorEmail);
            }
            if (_stmt.isNull(_columnIndexOfConsumidorCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidorCelular);
            }
            // diaAcerto is nullable, so unlike the boolean fields it keeps NULL as null rather
            // than 0.
            if (_stmt.isNull(_columnIndexOfConsumidorDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidorDiaAcerto));
            }
            // idServidor, ativo and id are set through setters rather than direct field writes.
            _tmpConsumidor.setIdServidor(_stmt.isNull(_columnIndexOfConsumidorIdServidor) ? null : _stmt.getText(_columnIndexOfConsumidorIdServidor));
            _tmpConsumidor.setAtivo((int) (_stmt.getLong(_columnIndexOfConsumidorAtivo)) != 0);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfConsumidorId)));
          }
          final DadosVeiculo _tmpVeiculo;
          // Same all-null rule for the vehicle, checked over all eleven veiculo_ columns.
          if (_stmt.isNull(_columnIndexOfVeiculoNomeProprietario) && _stmt.isNull(_columnIndexOfVeiculoCpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculoIeProprietario) && _stmt.isNull(_columnIndexOfVeiculoPlaca) && _stmt.isNull(_columnIndexOfVeiculoQuilometragem) && _stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculoHorimetro) && _stmt.isNull(_columnIndexOfVeiculoObservacao) && _stmt.isNull(_columnIndexOfVeiculoIdServidor) && _stmt.isNull(_columnIndexOfVeiculoAtivo) && _stmt.isNull(_columnIndexOfVeiculoId)) {
            _tmpVeiculo = null;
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
            // quilometragem is a primitive int, so a NULL column yields 0, not null. horimetro
            // below follows the same rule.
            final int _tmpQuilometragem;
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculoQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculoUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculoUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculoHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculoObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculoObservacao);
            }
            // Arguments are positional and must follow the DadosVeiculo constructor order:
            // nomeProprietario, cpfCnpjProprietario, ieProprietario, placa, quilometragem,
            // unidadeConsumidora, horimetro, observacao. idServidor, ativo and id are not
            // constructor arguments and are set afterwards.
            _tmpVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            _tmpVeiculo.setIdServidor(_stmt.isNull(_columnIndexOfVeiculoIdServidor) ? null : _stmt.getText(_columnIndexOfVeiculoIdServidor));
            _tmpVeiculo.setAtivo((int) (_stmt.getLong(_columnIndexOfVeiculoAtivo)) != 0);
            _tmpVeiculo.setId((int) (_stmt.getLong(_columnIndexOfVeiculoId)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia) && _stmt.isNull(_columnIndexOfObjetoObjetoDescricao) && _stmt.isNull(_columnIndexOfObjetoDefeito) && _stmt.isNull(_columnIndexOfObjetoDiagnostico) && _stmt.isNull(_columnIndexOfObjetoComGarantia) && _stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
            _tmpObjeto = null;
          } else {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfObjetoDefeito);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfObjetoDiagnostico);
            }
            // comGarantia has three states. NULL stays null, 0 becomes false, and any other
            // integer becomes true; for example, a stored 1 gives true.
            final Integer _tmpComGarantia;
            if (_stmt.isNull(_columnIndexOfObjetoComGarantia)) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = (int) (_stmt.getLong(_columnIndexOfObjetoComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmpComGarantia == null ? null : _tmpComGarantia != 0);
            // dataGarantia is read as a nullable Long before conversion, so a NULL column reaches
            // the converter as null rather than 0.
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_columnIndexOfObjetoDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_columnIndexOfObjetoDataGarantia);
            }
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmpDataGarantia);
          }
          final AnimalMovimentacao _tmpAnimal;
          // An AnimalMovimentacao is built as soon as any of its three text columns is non-null.
          // Its remaining fields stay null.
          if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia) && _stmt.isNull(_columnIndexOfAnimalAnimalDescricao) && _stmt.isNull(_columnIndexOfAnimalAtendimento)) {
            _tmpAnimal = null;
          } else {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimalAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAnimalAtendimento);
            }
          }
          final Turno _tmpTurno;
          // The check spans all sixteen turno_ columns. A row with only turno_id set still
          // produces a Turno whose totals are all 0.0.
          if (_stmt.isNull(_columnIndexOfTurnoSaldoInicial) && _stmt.isNull(_columnIndexOfTurnoTotalEspecie) && _stmt.isNull(_columnIndexOfTurnoTotalCartao) && _stmt.isNull(_columnIndexOfTurnoTotalPrazo) && _stmt.isNull(_columnIndexOfTurnoTotalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurnoTotalCheque) && _stmt.isNull(_columnIndexOfTurnoTotalVale) && _stmt.isNull(_columnIndexOfTurnoTotalValePresente) && _stmt.isNull(_columnIndexOfTurnoTotalDepositoBancario) && _stmt.isNull(_columnIndexOfTurnoTotalTed) && _stmt.isNull(_columnIndexOfTurnoTotalDoc) && _stmt.isNull(_columnIndexOfTurnoTotalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurnoObservacao) && _stmt.isNull(_columnIndexOfTurnoEspecie) && _stmt.isNull(_columnIndexOfTurnoValor) && _stmt.isNull(_columnIndexOfTurnoId)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // Totals and saldoInicial are primitive doubles. A NULL column reads as 0.0, so after
            // loading an absent amount looks the same as an amount of zero.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurnoSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurnoTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurnoTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurnoTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurnoTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurnoTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurnoTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurnoTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurnoTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurnoTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurnoTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurnoTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurnoObservacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurnoObservacao);
            }
            if (_stmt.isNull(_columnIndexOfTurnoEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurnoEspecie);
            }
            // valor follows the same NULL-as-0.0 rule as the totals.
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurnoValor);
            // The Turno id is cast from long to int. Values outside the int range wrap; for
            // example, 4294967297 becomes 1.
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfTurnoId)));
          }
          // The parent is created only after all embedded objects are read. They are attached at
          // the end, after the scalar fields.
          _result = new Movimentacao();
          // movimentacoesReferenciadas is stored as a single text column and turned into a list by
          // the converter. Writes must use the matching converter so the same text round-trips.
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          _result.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          // Dates are stored as nullable integer timestamps. NULL is passed to the converter as
          // null instead of being read as 0.
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          _result.dataEmissao = Converters.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_columnIndexOfValidade);
          }
          _result.validade = Converters.fromTimestamp(_tmpValidade);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as one text column. Converters.fromString rebuilds
          // the field from that text.
          _result.pedidosReferencia = Converters.fromString(_tmpPedidosReferencia);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _result.origem = null;
          } else {
            // origem is decoded by the inverse of the mapping used when binding the query
            // argument. Stored text and that mapping must stay in step.
            _result.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            // origemApp and situacao are enums kept as text, with NULL preserved as null.
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // These are primitive fields, so a NULL especieCodigo or modalidadeFreteCodigo reads as
          // 0. A NULL valorTotal reads as 0.0.
          _result.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _result.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          // Booleans are stored as integers. 0 is false and any other value is true; a NULL column
          // reads as false.
          _result.comissaoSubsidiada = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _result.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          // emitirNfe follows the same integer-to-boolean rule, so NULL gives false.
          _result.emitirNfe = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          _result.setIdServidor(_stmt.isNull(_columnIndexOfIdServidor) ? null : _stmt.getText(_columnIndexOfIdServidor));
          _result.setAtivo((int) (_stmt.getLong(_columnIndexOfAtivo)) != 0);
          // The row id is narrowed to int. The query orders by the full stored value, but values
          // beyond the int range wrap here.
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          // Each embedded field is null when all of its columns were NULL, as decided above.
          // Callers must check for null before use.
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpVeiculo;
          _result.objeto = _tmpObjeto;
          _result.animal = _tmpAnimal;
          _result.turno = _tmpTurno;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement on every path: a returned row, no row, a
        // missing column, or an exception thrown by a converter.
        _stmt.close();
      }
    });
  }

  /**
   * Room implementation of MovimentacaoDao. It maps a row of the movimentacao table, including the
   * prefixed columns of its embedded objects, into a Movimentacao.
   */
  // Every query in this class runs against this database, and a connection is taken from it per
  // call.

  // Returns the movimentacao with the highest id for the given origem and numero, or null when
  // none matches. Embedded parts whose columns are all NULL come back as null.
  @Override
  public Movimentacao findOneByOrigemAndNumero(final OrigemMovimentacao origemMovimentacao,
      final String numero) {
    // When several rows share the same origem and numero, only the one with the highest id is
    // returned. A null argument is bound as SQL NULL, and "= NULL" never matches, so passing null
    // for either parameter always yields no row and a null result.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND numero = ? ORDER BY id DESC LIMIT 1";
    // Runs read-only and outside a transaction, blocking the calling thread until the row has been
    // mapped. The lambda's return value becomes the method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameter indexes are 1-based and follow the order of the ? placeholders: 1 is origem
        // and 2 is numero.
        int _argIndex = 1;
        if (origemMovimentacao == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text. The same enum-to-text mapping is used when origem is read
          // back, so a stored row only matches if both sides agree.
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origemMovimentacao));
        }
        _argIndex = 2;
        if (numero == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numero);
        }
        // Columns are looked up by name once, before stepping, so their order in the table does
        // not matter. A missing column throws instead of reading the wrong slot. Embedded objects
        // use prefixed names (consumidor_, veiculo_, objeto_, animal_, turno_). That is why fields
        // such as id, ativo and idServidor appear several times, with suffixes _1, _2 and _3.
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
        final int _columnIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        final Movimentacao _result;
        // Only the first row is read, and LIMIT 1 guarantees there is at most one. No matching row
        // gives a null result, not an exception.
        if (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          final boolean _tmp_1;
          // A Consumidor is built only when at least one of its ten consumidor_ columns is
          // non-NULL. When all are NULL, the movimentacao gets a null consumidor rather than an
          // empty object. A row with only consumidor_nome set still yields an object, with fisica
          // and consumidorFinal false and id 0, because those fields are read without a NULL
          // check.
          _tmp_1 = !_stmt.isNull(_columnIndexOfFisica) || !_stmt.isNull(_columnIndexOfConsumidorFinal) || !_stmt.isNull(_columnIndexOfDocumento) || !_stmt.isNull(_columnIndexOfNome) || !_stmt.isNull(_columnIndexOfEmail) || !_stmt.isNull(_columnIndexOfCelular) || !_stmt.isNull(_columnIndexOfDiaAcerto) || !_stmt.isNull(_columnIndexOfIdServidor_1) || !_stmt.isNull(_columnIndexOfAtivo_1) || !_stmt.isNull(_columnIndexOfId_1);
          if (_tmp_1) {
            _tmpConsumidor = new Consumidor();
            // Booleans are stored as integers: 0 is false and any other value is true. A NULL
            // column reads as 0 and so becomes false.
            _tmpConsumidor.setFisica((int) (_stmt.getLong(_columnIndexOfFisica)) != 0);
            _tmpConsumidor.setConsumidorFinal((int) (_stmt.getLong(_columnIndexOfConsumidorFinal)) != 0);
            if (_stmt.isNull(_columnIndexOfDocumento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfDocumento);
            }
            if (_stmt.isNull(_columnIndexOfNome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfNome);
            }
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfEmail);
            }
            if (_stmt.isNull(_columnIndexOfCelular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfCelular);
            }
            if (_stmt.isNull(_columnIndexOfDiaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto is a nullable Integer, so NULL stays null here. fisica, consumidorFinal
              // and ativo are different: they read NULL as false.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfDiaAcerto));
            }
            if (_stmt.isNull(_columnIndexOfIdServidor_1)) {
              _tmpConsumidor.setIdServidor(null);
            } else {
              _tmpConsumidor.setIdServidor(_stmt.getText(_columnIndexOfIdServidor_1));
            }
            _tmpConsumidor.setAtivo((int) (_stmt.getLong(_columnIndexOfAtivo_1)) != 0);
            _tmpConsumidor.setId((int) (_stmt.getLong(_columnIndexOfId_1)));
          } else {
            _tmpConsumidor = null;
          }
          final DadosVeiculo _tmpDadosVeiculo;
          final boolean _tmp_2;
          // The vehicle exists when any of its eleven veiculo_ columns is non-NULL. That includes
          // the case where only veiculo_idServidor, veiculo_ativo or veiculo_id is set.
          _tmp_2 = !_stmt.isNull(_columnIndexOfNomeProprietario) || !_stmt.isNull(_columnIndexOfCpfCnpjProprietario) || !_stmt.isNull(_columnIndexOfIeProprietario) || !_stmt.isNull(_columnIndexOfPlaca) || !_stmt.isNull(_columnIndexOfQuilometragem) || !_stmt.isNull(_columnIndexOfUnidadeConsumidora) || !_stmt.isNull(_columnIndexOfHorimetro) || !_stmt.isNull(_columnIndexOfObservacao_1) || !_stmt.isNull(_columnIndexOfIdServidor_2) || !_stmt.isNull(_columnIndexOfAtivo_2) || !_stmt.isNull(_columnIndexOfId_2);
          if (_tmp_2) {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            // quilometragem and horimetro are primitive ints, so a NULL column reads as 0, since
            // SQLite returns 0 for a NULL integer. The cast keeps only the low 32 bits, so a
            // stored 3000000000 becomes -1294967296.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfObservacao_1);
            }
            // The eight vehicle data fields go through the constructor. idServidor, ativo and id
            // are set afterwards through setters, and they count toward presence in the check
            // above.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmpIdServidor_1;
            if (_stmt.isNull(_columnIndexOfIdServidor_2)) {
              _tmpIdServidor_1 = null;
            } else {
              _tmpIdServidor_1 = _stmt.getText(_columnIndexOfIdServidor_2);
            }
            _tmpDadosVeiculo.setIdServidor(_tmpIdServidor_1);
            final boolean _tmpAtivo_1;
            _tmpAtivo_1 = (int) (_stmt.getLong(_columnIndexOfAtivo_2)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmpAtivo_1);
            final int _tmpId_1;
            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId_2));
            _tmpDadosVeiculo.setId(_tmpId_1);
          } else {
            _tmpDadosVeiculo = null;
          }
          final ObjetoMovimentacao _tmpObjeto;
          final boolean _tmp_3;
          // The objeto block appears if any of its six columns is non-NULL. All of its fields are
          // read with NULL checks, so absent values stay null rather than turning into 0 or false.
          _tmp_3 = !_stmt.isNull(_columnIndexOfObjetoReferencia) || !_stmt.isNull(_columnIndexOfObjetoDescricao) || !_stmt.isNull(_columnIndexOfDefeito) || !_stmt.isNull(_columnIndexOfDiagnostico) || !_stmt.isNull(_columnIndexOfComGarantia) || !_stmt.isNull(_columnIndexOfDataGarantia);
          if (_tmp_3) {
            _tmpObjeto = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjetoReferencia)) {
              _tmpObjeto.objetoReferencia = null;
            } else {
              _tmpObjeto.objetoReferencia = _stmt.getText(_columnIndexOfObjetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjetoDescricao)) {
              _tmpObjeto.objetoDescricao = null;
            } else {
              _tmpObjeto.objetoDescricao = _stmt.getText(_columnIndexOfObjetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfDefeito)) {
              _tmpObjeto.defeito = null;
            } else {
              _tmpObjeto.defeito = _stmt.getText(_columnIndexOfDefeito);
            }
            if (_stmt.isNull(_columnIndexOfDiagnostico)) {
              _tmpObjeto.diagnostico = null;
            } else {
              _tmpObjeto.diagnostico = _stmt.getText(_columnIndexOfDiagnostico);
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // integer becomes true, so 2 reads as true.
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfComGarantia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfComGarantia));
            }
            _tmpObjeto.setComGarantia(_tmp_4 == null ? null : Boolean.valueOf(_tmp_4 != 0));
            final Long _tmp_5;
            if (_stmt.isNull(_columnIndexOfDataGarantia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfDataGarantia);
            }
            // dataGarantia is stored as an integer and handed to Converters.fromTimestamp. A NULL
            // column passes null to it, not 0.
            _tmpObjeto.dataGarantia = Converters.fromTimestamp(_tmp_5);
          } else {
            _tmpObjeto = null;
          }
          final AnimalMovimentacao _tmpAnimal;
          final boolean _tmp_6;
          // Any non-NULL animal_ column creates the object. The three text fields keep NULL as
          // null.
          _tmp_6 = !_stmt.isNull(_columnIndexOfAnimalReferencia) || !_stmt.isNull(_columnIndexOfAnimalDescricao) || !_stmt.isNull(_columnIndexOfAtendimento);
          if (_tmp_6) {
            _tmpAnimal = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimalReferencia)) {
              _tmpAnimal.animalReferencia = null;
            } else {
              _tmpAnimal.animalReferencia = _stmt.getText(_columnIndexOfAnimalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimalDescricao)) {
              _tmpAnimal.animalDescricao = null;
            } else {
              _tmpAnimal.animalDescricao = _stmt.getText(_columnIndexOfAnimalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAtendimento)) {
              _tmpAnimal.atendimento = null;
            } else {
              _tmpAnimal.atendimento = _stmt.getText(_columnIndexOfAtendimento);
            }
          } else {
            _tmpAnimal = null;
          }
          final Turno _tmpTurno;
          final boolean _tmp_7;
          // Turno presence depends on sixteen turno_ columns, including turno_id. If only turno_id
          // is set, a Turno is still created, with every total at 0.0 and observacao and especie
          // null.
          _tmp_7 = !_stmt.isNull(_columnIndexOfSaldoInicial) || !_stmt.isNull(_columnIndexOfTotalEspecie) || !_stmt.isNull(_columnIndexOfTotalCartao) || !_stmt.isNull(_columnIndexOfTotalPrazo) || !_stmt.isNull(_columnIndexOfTotalCarteirasDigitais) || !_stmt.isNull(_columnIndexOfTotalCheque) || !_stmt.isNull(_columnIndexOfTotalVale) || !_stmt.isNull(_columnIndexOfTotalValePresente) || !_stmt.isNull(_columnIndexOfTotalDepositoBancario) || !_stmt.isNull(_columnIndexOfTotalTed) || !_stmt.isNull(_columnIndexOfTotalDoc) || !_stmt.isNull(_columnIndexOfTotalOutrasEspecies) || !_stmt.isNull(_columnIndexOfObservacao_2) || !_stmt.isNull(_columnIndexOfEspecie) || !_stmt.isNull(_columnIndexOfValor) || !_stmt.isNull(_columnIndexOfId_3);
          if (_tmp_7) {
            _tmpTurno = new Turno();
            // Totals are primitive doubles, so a NULL column reads as 0.0. A missing total cannot
            // be told apart from a stored zero once loaded.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfSaldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTotalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTotalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTotalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTotalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTotalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTotalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTotalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTotalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTotalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTotalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTotalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfObservacao_2)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfObservacao_2);
            }
            if (_stmt.isNull(_columnIndexOfEspecie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfEspecie);
            }
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfValor);
            _tmpTurno.setId((int) (_stmt.getLong(_columnIndexOfId_3)));
          } else {
            _tmpTurno = null;
          }
          _result = new Movimentacao();
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is kept in a single text column and turned into a list by
          // Converters. A NULL column is passed on as null.
          _result.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmp_8);
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // Dates are stored as integers. The NULL check runs before getLong so that the converter
          // receives null rather than the 0 that getLong would return for a NULL column.
          _result.dataEmissao = Converters.fromTimestamp(_tmp_9);
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.fromTimestamp(_tmp_10);
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfValidade);
          }
          _result.validade = Converters.fromTimestamp(_tmp_11);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is text decoded by Converters.fromString. A NULL column hands null
          // to it.
          _result.pedidosReferencia = Converters.fromString(_tmp_12);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _result.origem = null;
          } else {
            // origem, origemApp and situacao are stored as text and mapped back through the enum
            // helpers. NULL stays null and is never passed to them.
            _result.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are primitive ints, so NULL reads as 0.
          // valorTotal, outrasDespesas and totalFrete below likewise read NULL as 0.0.
          _result.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          _result.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          final boolean _tmp_13;
          // comissaoSubsidiada, emitirNfe and ativo all follow the same rule: 0 or NULL is false,
          // and anything else is true.
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _result.comissaoSubsidiada = _tmp_13;
          _result.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          final boolean _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          _result.emitirNfe = _tmp_14;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _result.setIdServidor(null);
          } else {
            _result.setIdServidor(_stmt.getText(_columnIndexOfIdServidor));
          }
          final boolean _tmpAtivo_2;
          _tmpAtivo_2 = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _result.setAtivo(_tmpAtivo_2);
          final int _tmpId_2;
          // The id column is read as a long and narrowed to int. It is the same id that the
          // query's ORDER BY uses to pick the newest row.
          _tmpId_2 = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId_2);
          // The embedded objects are attached last. Each one is either fully built from its
          // prefixed columns or null, never partly filled from another block.
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpDadosVeiculo;
          _result.objeto = _tmpObjeto;
          _result.animal = _tmpAnimal;
          _result.turno = _tmpTurno;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, including when a column lookup or a conversion
        // throws. Each call therefore releases the statement it prepared.
        _stmt.close();
      }
    });
  }


  /**
   * This is the Room implementation of MovimentacaoDao. It maps rows of the movimentacao table,
   * including five embedded groups flattened into prefixed columns, onto Movimentacao objects.
   */
  /**
   * This is the database whose connection runs every query in this class.
   */

  @Override
  public List<Movimentacao> findOneByOrigem(final OrigemMovimentacao origem) {
    // The query returns a list holding at most one row: the matching row with the highest id. If
    // nothing matches, the list is empty. A null origem is bound as SQL NULL, and "origem = NULL"
    // is never true in SQL, so a null argument always gives an empty list rather than the rows
    // whose origem is NULL.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? ORDER BY id DESC LIMIT 1";
    // This runs the block on the calling thread and blocks until it returns. The two flags ask for
    // a read-only connection and no enclosing transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter positions start at 1, not 0.
        int _argIndex = 1;
        if (origem == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // An enum argument is bound by the text produced by its enumToString helper, which must
          // match what is stored in the origem column.
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origem));
        }
        // Column positions are looked up by name once, before the loop, and reused for every row.
        // If the table lacks a named column, getColumnIndexOrThrow throws here, before any row is
        // read. Embedded objects appear as prefixed columns (consumidor_, veiculo_, objeto_,
        // animal_, turno_). That prefix is what keeps idServidor, ativo and id apart from the
        // parent's own columns of the same name.
        final int _cursorIndexOfMovimentacoesReferenciadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movimentacoesReferenciadas");
        final int _cursorIndexOfDataEmissao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEmissao");
        final int _cursorIndexOfPrevisaoEntrega = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previsaoEntrega");
        final int _cursorIndexOfValidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validade");
        final int _cursorIndexOfReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referencia");
        final int _cursorIndexOfPedidosReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pedidosReferencia");
        final int _cursorIndexOfModelo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelo");
        final int _cursorIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _cursorIndexOfSerie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serie");
        final int _cursorIndexOfChaveAcesso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chaveAcesso");
        final int _cursorIndexOfUsuarioReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usuarioReferencia");
        final int _cursorIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _cursorIndexOfVendedorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendedorReferencia");
        final int _cursorIndexOfTabelaPrecoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabelaPrecoReferencia");
        final int _cursorIndexOfObservacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacao");
        final int _cursorIndexOfMotivoRejeicao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoRejeicao");
        final int _cursorIndexOfMotivoCancelamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motivoCancelamento");
        final int _cursorIndexOfFormaPagamentoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formaPagamentoReferencia");
        final int _cursorIndexOfContaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contaReferencia");
        final int _cursorIndexOfTransportadoraReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportadoraReferencia");
        final int _cursorIndexOfTecnicoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tecnicoReferencia");
        final int _cursorIndexOfOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origem");
        final int _cursorIndexOfOrigemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origemApp");
        final int _cursorIndexOfSituacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situacao");
        final int _cursorIndexOfEspecieCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "especieCodigo");
        final int _cursorIndexOfModalidadeFreteCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalidadeFreteCodigo");
        final int _cursorIndexOfValorTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valorTotal");
        final int _cursorIndexOfComissaoSubsidiada = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comissaoSubsidiada");
        final int _cursorIndexOfOutrasDespesas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outrasDespesas");
        final int _cursorIndexOfTotalFrete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFrete");
        final int _cursorIndexOfConsumidorReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidorReferencia");
        final int _cursorIndexOfEmitirNfe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emitirNfe");
        final int _cursorIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _cursorIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfFisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _cursorIndexOfConsumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _cursorIndexOfDocumento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _cursorIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _cursorIndexOfCelular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _cursorIndexOfDiaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _cursorIndexOfIdServidor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _cursorIndexOfAtivo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _cursorIndexOfNomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _cursorIndexOfCpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _cursorIndexOfIeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _cursorIndexOfPlaca = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _cursorIndexOfQuilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _cursorIndexOfUnidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _cursorIndexOfHorimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _cursorIndexOfObservacao_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _cursorIndexOfIdServidor_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _cursorIndexOfAtivo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _cursorIndexOfObjetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _cursorIndexOfObjetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _cursorIndexOfDefeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _cursorIndexOfDiagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _cursorIndexOfComGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _cursorIndexOfDataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _cursorIndexOfAnimalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _cursorIndexOfAnimalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _cursorIndexOfAtendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _cursorIndexOfSaldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _cursorIndexOfTotalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _cursorIndexOfTotalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _cursorIndexOfTotalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _cursorIndexOfTotalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _cursorIndexOfTotalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _cursorIndexOfTotalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _cursorIndexOfTotalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _cursorIndexOfTotalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _cursorIndexOfTotalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _cursorIndexOfTotalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _cursorIndexOfTotalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _cursorIndexOfObservacao_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _cursorIndexOfEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _cursorIndexOfValor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _cursorIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        final List<Movimentacao> _result = new ArrayList<Movimentacao>();
        // step() returns false once the rows are exhausted. Because of LIMIT 1, this loop runs at
        // most once.
        while (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          // An embedded Consumidor is left null only when every one of its prefixed columns is
          // NULL. If even one column holds a value, the object is built, and its non-nullable
          // fields read a NULL column as 0. So fisica, consumidorFinal and ativo become false, and
          // id becomes 0.
          if (_stmt.isNull(_cursorIndexOfFisica)
              && _stmt.isNull(_cursorIndexOfConsumidorFinal)
              && _stmt.isNull(_cursorIndexOfDocumento)
              && _stmt.isNull(_cursorIndexOfNome)
              && _stmt.isNull(_cursorIndexOfEmail)
              && _stmt.isNull(_cursorIndexOfCelular)
              && _stmt.isNull(_cursorIndexOfDiaAcerto)
              && _stmt.isNull(_cursorIndexOfIdServidor_1)
              && _stmt.isNull(_cursorIndexOfAtivo_1)
              && _stmt.isNull(_cursorIndexOfId_1)) {
            _tmpConsumidor = null;
          } else {
            final Consumidor _newConsumidor = new Consumidor();
            final int _tmpFisica;
            // Booleans are stored as integers. Any nonzero value reads as true, for example 2
            // becomes true.
            _tmpFisica = (int) (_stmt.getLong(_cursorIndexOfFisica));
            _newConsumidor.setFisica(_tmpFisica != 0);
            final int _tmpConsumidorFinal;
            _tmpConsumidorFinal = (int) (_stmt.getLong(_cursorIndexOfConsumidorFinal));
            _newConsumidor.setConsumidorFinal(_tmpConsumidorFinal != 0);
            // Text columns map NULL to null and otherwise copy the text.
            _newConsumidor.documento = _stmt.isNull(_cursorIndexOfDocumento) ? null : _stmt.getText(_cursorIndexOfDocumento);
            _newConsumidor.nome = _stmt.isNull(_cursorIndexOfNome) ? null : _stmt.getText(_cursorIndexOfNome);
            _newConsumidor.email = _stmt.isNull(_cursorIndexOfEmail) ? null : _stmt.getText(_cursorIndexOfEmail);
            _newConsumidor.celular = _stmt.isNull(_cursorIndexOfCelular) ? null : _stmt.getText(_cursorIndexOfCelular);
            // diaAcerto stays an Integer so that a NULL column is kept as null instead of turning
            // into 0.
            final Integer _tmpDiaAcerto;
            if (_stmt.isNull(_cursorIndexOfDiaAcerto)) {
              _tmpDiaAcerto = null;
            } else {
              _tmpDiaAcerto = (int) (_stmt.getLong(_cursorIndexOfDiaAcerto));
            }
            _newConsumidor.diaAcerto = _tmpDiaAcerto;
            _newConsumidor.setIdServidor(_stmt.isNull(_cursorIndexOfIdServidor_1) ? null : _stmt.getText(_cursorIndexOfIdServidor_1));
            final int _tmpConsumidorAtivo;
            _tmpConsumidorAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo_1));
            _newConsumidor.setAtivo(_tmpConsumidorAtivo != 0);
            // The stored id is narrowed from long to int. A value beyond the int range keeps only
            // its low 32 bits, so 4294967297 would become 1.
            _newConsumidor.setId((int) (_stmt.getLong(_cursorIndexOfId_1)));
            _tmpConsumidor = _newConsumidor;
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // DadosVeiculo follows the same all-NULL rule. quilometragem and horimetro are read as
          // plain ints, so a NULL in either becomes 0 once any other veiculo column is set.
          if (_stmt.isNull(_cursorIndexOfNomeProprietario)
              && _stmt.isNull(_cursorIndexOfCpfCnpjProprietario)
              && _stmt.isNull(_cursorIndexOfIeProprietario)
              && _stmt.isNull(_cursorIndexOfPlaca)
              && _stmt.isNull(_cursorIndexOfQuilometragem)
              && _stmt.isNull(_cursorIndexOfUnidadeConsumidora)
              && _stmt.isNull(_cursorIndexOfHorimetro)
              && _stmt.isNull(_cursorIndexOfObservacao_1)
              && _stmt.isNull(_cursorIndexOfIdServidor_2)
              && _stmt.isNull(_cursorIndexOfAtivo_2)
              && _stmt.isNull(_cursorIndexOfId_2)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_cursorIndexOfNomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_cursorIndexOfNomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_cursorIndexOfCpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_cursorIndexOfCpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_cursorIndexOfIeProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_cursorIndexOfIeProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_cursorIndexOfPlaca);
            }
            final int _tmpQuilometragem;
            _tmpQuilometragem = (int) (_stmt.getLong(_cursorIndexOfQuilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_cursorIndexOfUnidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_cursorIndexOfUnidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_cursorIndexOfHorimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_cursorIndexOfObservacao_1)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_cursorIndexOfObservacao_1);
            }
            // The constructor arguments are positional, and their order must match the
            // DadosVeiculo constructor. Swapping two String arguments would still compile but
            // would put values into the wrong fields. idServidor, ativo and id are not constructor
            // arguments and are set afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            _tmpDadosVeiculo.setIdServidor(_stmt.isNull(_cursorIndexOfIdServidor_2) ? null : _stmt.getText(_cursorIndexOfIdServidor_2));
            final int _tmpVeiculoAtivo;
            _tmpVeiculoAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo_2));
            _tmpDadosVeiculo.setAtivo(_tmpVeiculoAtivo != 0);
            _tmpDadosVeiculo.setId((int) (_stmt.getLong(_cursorIndexOfId_2)));
          }
          final ObjetoMovimentacao _tmpObjeto;
          // ObjetoMovimentacao is null only when all six objeto_ columns are NULL.
          if (_stmt.isNull(_cursorIndexOfObjetoReferencia)
              && _stmt.isNull(_cursorIndexOfObjetoDescricao)
              && _stmt.isNull(_cursorIndexOfDefeito)
              && _stmt.isNull(_cursorIndexOfDiagnostico)
              && _stmt.isNull(_cursorIndexOfComGarantia)
              && _stmt.isNull(_cursorIndexOfDataGarantia)) {
            _tmpObjeto = null;
          } else {
            final ObjetoMovimentacao _newObjeto = new ObjetoMovimentacao();
            _newObjeto.objetoReferencia = _stmt.isNull(_cursorIndexOfObjetoReferencia) ? null : _stmt.getText(_cursorIndexOfObjetoReferencia);
            _newObjeto.objetoDescricao = _stmt.isNull(_cursorIndexOfObjetoDescricao) ? null : _stmt.getText(_cursorIndexOfObjetoDescricao);
            _newObjeto.defeito = _stmt.isNull(_cursorIndexOfDefeito) ? null : _stmt.getText(_cursorIndexOfDefeito);
            _newObjeto.diagnostico = _stmt.isNull(_cursorIndexOfDiagnostico) ? null : _stmt.getText(_cursorIndexOfDiagnostico);
            // comGarantia is kept three-valued: NULL gives null, 0 gives false, and any other
            // number gives true. Reading it with getLong alone would turn NULL into false.
            final Integer _tmpComGarantiaValue;
            if (_stmt.isNull(_cursorIndexOfComGarantia)) {
              _tmpComGarantiaValue = null;
            } else {
              _tmpComGarantiaValue = (int) (_stmt.getLong(_cursorIndexOfComGarantia));
            }
            final Boolean _tmpComGarantia;
            if (_tmpComGarantiaValue == null) {
              _tmpComGarantia = null;
            } else {
              _tmpComGarantia = _tmpComGarantiaValue != 0;
            }
            _newObjeto.setComGarantia(_tmpComGarantia);
            // A timestamp is read as a nullable Long, and the possibly null value is passed as is
            // to Converters.fromTimestamp.
            final Long _tmpDataGarantia;
            if (_stmt.isNull(_cursorIndexOfDataGarantia)) {
              _tmpDataGarantia = null;
            } else {
              _tmpDataGarantia = _stmt.getLong(_cursorIndexOfDataGarantia);
            }
            _newObjeto.dataGarantia = Converters.INSTANCE.fromTimestamp(_tmpDataGarantia);
            _tmpObjeto = _newObjeto;
          }
          final AnimalMovimentacao _tmpAnimal;
          // An Animal is built as soon as any one of its three text columns is non-NULL. Its
          // fields are all nullable, so the other columns simply stay null.
          if (_stmt.isNull(_cursorIndexOfAnimalReferencia)
              && _stmt.isNull(_cursorIndexOfAnimalDescricao)
              && _stmt.isNull(_cursorIndexOfAtendimento)) {
            _tmpAnimal = null;
          } else {
            final AnimalMovimentacao _newAnimal = new AnimalMovimentacao();
            _newAnimal.animalReferencia = _stmt.isNull(_cursorIndexOfAnimalReferencia) ? null : _stmt.getText(_cursorIndexOfAnimalReferencia);
            _newAnimal.animalDescricao = _stmt.isNull(_cursorIndexOfAnimalDescricao) ? null : _stmt.getText(_cursorIndexOfAnimalDescricao);
            _newAnimal.atendimento = _stmt.isNull(_cursorIndexOfAtendimento) ? null : _stmt.getText(_cursorIndexOfAtendimento);
            _tmpAnimal = _newAnimal;
          }
          final Turno _tmpTurno;
          // The same all-NULL rule applies to Turno, and turno_id is part of the test. A row with
          // only turno_id set still produces a Turno, with every total read as 0.0.
          if (_stmt.isNull(_cursorIndexOfSaldoInicial)
              && _stmt.isNull(_cursorIndexOfTotalEspecie)
              && _stmt.isNull(_cursorIndexOfTotalCartao)
              && _stmt.isNull(_cursorIndexOfTotalPrazo)
              && _stmt.isNull(_cursorIndexOfTotalCarteirasDigitais)
              && _stmt.isNull(_cursorIndexOfTotalCheque)
              && _stmt.isNull(_cursorIndexOfTotalVale)
              && _stmt.isNull(_cursorIndexOfTotalValePresente)
              && _stmt.isNull(_cursorIndexOfTotalDepositoBancario)
              && _stmt.isNull(_cursorIndexOfTotalTed)
              && _stmt.isNull(_cursorIndexOfTotalDoc)
              && _stmt.isNull(_cursorIndexOfTotalOutrasEspecies)
              && _stmt.isNull(_cursorIndexOfObservacao_2)
              && _stmt.isNull(_cursorIndexOfEspecie)
              && _stmt.isNull(_cursorIndexOfValor)
              && _stmt.isNull(_cursorIndexOfId_3)) {
            _tmpTurno = null;
          } else {
            final Turno _newTurno = new Turno();
            // getDouble on a NULL column yields 0.0, so a present Turno cannot tell a missing
            // total from a real zero. Only observacao and especie keep null.
            _newTurno.saldoInicial = _stmt.getDouble(_cursorIndexOfSaldoInicial);
            _newTurno.totalEspecie = _stmt.getDouble(_cursorIndexOfTotalEspecie);
            _newTurno.totalCartao = _stmt.getDouble(_cursorIndexOfTotalCartao);
            _newTurno.totalPrazo = _stmt.getDouble(_cursorIndexOfTotalPrazo);
            _newTurno.totalCarteirasDigitais = _stmt.getDouble(_cursorIndexOfTotalCarteirasDigitais);
            _newTurno.totalCheque = _stmt.getDouble(_cursorIndexOfTotalCheque);
            _newTurno.totalVale = _stmt.getDouble(_cursorIndexOfTotalVale);
            _newTurno.totalValePresente = _stmt.getDouble(_cursorIndexOfTotalValePresente);
            _newTurno.totalDepositoBancario = _stmt.getDouble(_cursorIndexOfTotalDepositoBancario);
            _newTurno.totalTed = _stmt.getDouble(_cursorIndexOfTotalTed);
            _newTurno.totalDoc = _stmt.getDouble(_cursorIndexOfTotalDoc);
            _newTurno.totalOutrasEspecies = _stmt.getDouble(_cursorIndexOfTotalOutrasEspecies);
            // observacao and especie are the only Turno fields that can come back null.
            _newTurno.observacao = _stmt.isNull(_cursorIndexOfObservacao_2) ? null : _stmt.getText(_cursorIndexOfObservacao_2);
            _newTurno.especie = _stmt.isNull(_cursorIndexOfEspecie) ? null : _stmt.getText(_cursorIndexOfEspecie);
            _newTurno.valor = _stmt.getDouble(_cursorIndexOfValor);
            _newTurno.setId((int) (_stmt.getLong(_cursorIndexOfId_3)));
            _tmpTurno = _newTurno;
          }
          // The embedded objects are decoded first and attached only after all scalar fields are
          // set.
          final Movimentacao _item = new Movimentacao();
          final String _tmpMovimentacoesReferenciadasText;
          if (_stmt.isNull(_cursorIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadasText = null;
          } else {
            _tmpMovimentacoesReferenciadasText = _stmt.getText(_cursorIndexOfMovimentacoesReferenciadas);
          }
          // movimentacoesReferenciadas is stored as a single text column. Converters decodes it
          // back into a list, and a NULL column reaches the converter as null.
          _item.movimentacoesReferenciadas = Converters.INSTANCE.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadasText);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_cursorIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_cursorIndexOfDataEmissao);
          }
          _item.dataEmissao = Converters.INSTANCE.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_cursorIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_cursorIndexOfPrevisaoEntrega);
          }
          _item.previsaoEntrega = Converters.INSTANCE.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_cursorIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_cursorIndexOfValidade);
          }
          _item.validade = Converters.INSTANCE.fromTimestamp(_tmpValidade);
          _item.referencia = _stmt.isNull(_cursorIndexOfReferencia) ? null : _stmt.getText(_cursorIndexOfReferencia);
          final String _tmpPedidosReferenciaText;
          if (_stmt.isNull(_cursorIndexOfPedidosReferencia)) {
            _tmpPedidosReferenciaText = null;
          } else {
            _tmpPedidosReferenciaText = _stmt.getText(_cursorIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and goes through Converters.fromString, which
          // is a different converter from the one used for movimentacoesReferenciadas.
          _item.pedidosReferencia = Converters.INSTANCE.fromString(_tmpPedidosReferenciaText);
          _item.modelo = _stmt.isNull(_cursorIndexOfModelo) ? null : _stmt.getText(_cursorIndexOfModelo);
          _item.numero = _stmt.isNull(_cursorIndexOfNumero) ? null : _stmt.getText(_cursorIndexOfNumero);
          _item.serie = _stmt.isNull(_cursorIndexOfSerie) ? null : _stmt.getText(_cursorIndexOfSerie);
          _item.chaveAcesso = _stmt.isNull(_cursorIndexOfChaveAcesso) ? null : _stmt.getText(_cursorIndexOfChaveAcesso);
          _item.usuarioReferencia = _stmt.isNull(_cursorIndexOfUsuarioReferencia) ? null : _stmt.getText(_cursorIndexOfUsuarioReferencia);
          _item.empresaReferencia = _stmt.isNull(_cursorIndexOfEmpresaReferencia) ? null : _stmt.getText(_cursorIndexOfEmpresaReferencia);
          _item.vendedorReferencia = _stmt.isNull(_cursorIndexOfVendedorReferencia) ? null : _stmt.getText(_cursorIndexOfVendedorReferencia);
          _item.tabelaPrecoReferencia = _stmt.isNull(_cursorIndexOfTabelaPrecoReferencia) ? null : _stmt.getText(_cursorIndexOfTabelaPrecoReferencia);
          _item.observacao = _stmt.isNull(_cursorIndexOfObservacao) ? null : _stmt.getText(_cursorIndexOfObservacao);
          _item.motivoRejeicao = _stmt.isNull(_cursorIndexOfMotivoRejeicao) ? null : _stmt.getText(_cursorIndexOfMotivoRejeicao);
          _item.motivoCancelamento = _stmt.isNull(_cursorIndexOfMotivoCancelamento) ? null : _stmt.getText(_cursorIndexOfMotivoCancelamento);
          _item.formaPagamentoReferencia = _stmt.isNull(_cursorIndexOfFormaPagamentoReferencia) ? null : _stmt.getText(_cursorIndexOfFormaPagamentoReferencia);
          _item.contaReferencia = _stmt.isNull(_cursorIndexOfContaReferencia) ? null : _stmt.getText(_cursorIndexOfContaReferencia);
          _item.transportadoraReferencia = _stmt.isNull(_cursorIndexOfTransportadoraReferencia) ? null : _stmt.getText(_cursorIndexOfTransportadoraReferencia);
          _item.tecnicoReferencia = _stmt.isNull(_cursorIndexOfTecnicoReferencia) ? null : _stmt.getText(_cursorIndexOfTecnicoReferencia);
          final OrigemMovimentacao _tmpOrigem;
          if (_stmt.isNull(_cursorIndexOfOrigem)) {
            _tmpOrigem = null;
          } else {
            // Enums are stored by their text name and turned back into constants by the matching
            // stringToEnum helper. A NULL column skips the helper and gives null.
            _tmpOrigem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigem));
          }
          _item.origem = _tmpOrigem;
          if (_stmt.isNull(_cursorIndexOfOrigemApp)) {
            _item.origemApp = null;
          } else {
            _item.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfOrigemApp));
          }
          if (_stmt.isNull(_cursorIndexOfSituacao)) {
            _item.situacao = null;
          } else {
            _item.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_cursorIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are read without a NULL check, so a NULL
          // column becomes 0.
          _item.especieCodigo = (int) (_stmt.getLong(_cursorIndexOfEspecieCodigo));
          _item.modalidadeFreteCodigo = (int) (_stmt.getLong(_cursorIndexOfModalidadeFreteCodigo));
          // valorTotal, outrasDespesas and totalFrete likewise read NULL as 0.0.
          _item.valorTotal = _stmt.getDouble(_cursorIndexOfValorTotal);
          final int _tmpComissaoSubsidiada;
          _tmpComissaoSubsidiada = (int) (_stmt.getLong(_cursorIndexOfComissaoSubsidiada));
          _item.comissaoSubsidiada = _tmpComissaoSubsidiada != 0;
          _item.outrasDespesas = _stmt.getDouble(_cursorIndexOfOutrasDespesas);
          _item.totalFrete = _stmt.getDouble(_cursorIndexOfTotalFrete);
          _item.consumidorReferencia = _stmt.isNull(_cursorIndexOfConsumidorReferencia) ? null : _stmt.getText(_cursorIndexOfConsumidorReferencia);
          final int _tmpEmitirNfe;
          _tmpEmitirNfe = (int) (_stmt.getLong(_cursorIndexOfEmitirNfe));
          _item.emitirNfe = _tmpEmitirNfe != 0;
          // idServidor is the only nullable field set through a setter on the parent. NULL stays
          // null.
          _item.setIdServidor(_stmt.isNull(_cursorIndexOfIdServidor) ? null : _stmt.getText(_cursorIndexOfIdServidor));
          final int _tmpAtivo;
          _tmpAtivo = (int) (_stmt.getLong(_cursorIndexOfAtivo));
          _item.setAtivo(_tmpAtivo != 0);
          // This uses the same long-to-int narrowing as the embedded ids.
          _item.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          _item.consumidor = _tmpConsumidor;
          _item.dadosVeiculo = _tmpDadosVeiculo;
          _item.objeto = _tmpObjeto;
          _item.animal = _tmpAnimal;
          _item.turno = _tmpTurno;
          _result.add(_item);
        }
        // The result is never null. No match gives an empty list.
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a conversion throws partway through
        // a row.
        _stmt.close();
      }
    });
  }


  /**
   * Reads the newest movimentacao row matching origem, numero and usuarioReferencia,
   * with its embedded consumidor, veiculo, objeto, animal and turno parts, or null if none.
   */
  @Override
  public Movimentacao findOneByOrigemAndNumeroUsuarioReferencia(final OrigemMovimentacao origem,
      final String numero, final String usuarioReferencia) {
    // Several rows may match the three keys, so ORDER BY id DESC LIMIT 1 keeps the one with the
    // highest id. Any null argument is bound as SQL NULL, and "= NULL" never matches, so a null
    // origem, numero or usuarioReferencia always yields a null result.
    final String _sql = "SELECT * FROM movimentacao WHERE origem = ? AND numero = ? AND usuarioReferencia = ? ORDER BY id DESC LIMIT 1";
    // Runs the query on the calling thread and blocks until it returns. The two flags ask for a
    // read-only connection and no transaction, because this is a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions start at 1, not 0, and follow the order of the ? marks in _sql.
        // Reordering the WHERE clause means renumbering these.
        int _argIndex = 1;
        if (origem == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The enum is stored as text, so the string written here must be the same form that
          // __OrigemMovimentacao_stringToEnum reads back when origem is loaded below.
          _stmt.bindText(_argIndex, __OrigemMovimentacao_enumToString(origem));
        }
        _argIndex = 2;
        if (numero == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numero);
        }
        _argIndex = 3;
        if (usuarioReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usuarioReferencia);
        }
        // These lookups use the column names of SELECT *. A renamed or dropped column throws here
        // before any row is read. Embedded parts appear under prefixed names such as consumidor_
        // and turno_, so a prefix change must be made in both the schema and these lookups.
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
        final int _columnIndexOfConsumidor_fisica = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_fisica");
        final int _columnIndexOfConsumidor_consumidorFinal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_consumidorFinal");
        final int _columnIndexOfConsumidor_documento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_documento");
        final int _columnIndexOfConsumidor_nome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_nome");
        final int _columnIndexOfConsumidor_email = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_email");
        final int _columnIndexOfConsumidor_celular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_celular");
        final int _columnIndexOfConsumidor_diaAcerto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_diaAcerto");
        final int _columnIndexOfConsumidor_idServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_idServidor");
        final int _columnIndexOfConsumidor_ativo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_ativo");
        final int _columnIndexOfConsumidor_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumidor_id");
        final int _columnIndexOfVeiculo_nomeProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_nomeProprietario");
        final int _columnIndexOfVeiculo_cpfCnpjProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_cpfCnpjProprietario");
        final int _columnIndexOfVeiculo_ieProprietario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ieProprietario");
        final int _columnIndexOfVeiculo_placa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_placa");
        final int _columnIndexOfVeiculo_quilometragem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_quilometragem");
        final int _columnIndexOfVeiculo_unidadeConsumidora = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_unidadeConsumidora");
        final int _columnIndexOfVeiculo_horimetro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_horimetro");
        final int _columnIndexOfVeiculo_observacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_observacao");
        final int _columnIndexOfVeiculo_idServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_idServidor");
        final int _columnIndexOfVeiculo_ativo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_ativo");
        final int _columnIndexOfVeiculo_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "veiculo_id");
        final int _columnIndexOfObjeto_objetoReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoReferencia");
        final int _columnIndexOfObjeto_objetoDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_objetoDescricao");
        final int _columnIndexOfObjeto_defeito = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_defeito");
        final int _columnIndexOfObjeto_diagnostico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_diagnostico");
        final int _columnIndexOfObjeto_comGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_comGarantia");
        final int _columnIndexOfObjeto_dataGarantia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "objeto_dataGarantia");
        final int _columnIndexOfAnimal_animalReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalReferencia");
        final int _columnIndexOfAnimal_animalDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_animalDescricao");
        final int _columnIndexOfAnimal_atendimento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animal_atendimento");
        final int _columnIndexOfTurno_saldoInicial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_saldoInicial");
        final int _columnIndexOfTurno_totalEspecie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalEspecie");
        final int _columnIndexOfTurno_totalCartao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCartao");
        final int _columnIndexOfTurno_totalPrazo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalPrazo");
        final int _columnIndexOfTurno_totalCarteirasDigitais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCarteirasDigitais");
        final int _columnIndexOfTurno_totalCheque = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalCheque");
        final int _columnIndexOfTurno_totalVale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalVale");
        final int _columnIndexOfTurno_totalValePresente = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalValePresente");
        final int _columnIndexOfTurno_totalDepositoBancario = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDepositoBancario");
        final int _columnIndexOfTurno_totalTed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalTed");
        final int _columnIndexOfTurno_totalDoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalDoc");
        final int _columnIndexOfTurno_totalOutrasEspecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_totalOutrasEspecies");
        final int _columnIndexOfTurno_observacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_observacao");
        final int _columnIndexOfTurno_especie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_especie");
        final int _columnIndexOfTurno_valor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_valor");
        final int _columnIndexOfTurno_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turno_id");
        // Stays unassigned until the branch below, so each path must set it exactly once, either
        // to a built row or to null.
        final Movimentacao _result;
        // step() is false when no row matched, which leads to the null result further down. Only
        // the first row is read, in line with LIMIT 1.
        if (_stmt.step()) {
          final Consumidor _tmpConsumidor;
          final boolean _tmp;
          // The embedded consumidor is left null only when every one of its ten columns is NULL.
          // One non-null column is enough to build the object. The columns without their own null
          // check then read NULL as 0, giving false or 0.
          if (_stmt.isNull(_columnIndexOfConsumidor_fisica) && _stmt.isNull(_columnIndexOfConsumidor_consumidorFinal) && _stmt.isNull(_columnIndexOfConsumidor_documento) && _stmt.isNull(_columnIndexOfConsumidor_nome) && _stmt.isNull(_columnIndexOfConsumidor_email) && _stmt.isNull(_columnIndexOfConsumidor_celular) && _stmt.isNull(_columnIndexOfConsumidor_diaAcerto) && _stmt.isNull(_columnIndexOfConsumidor_idServidor) && _stmt.isNull(_columnIndexOfConsumidor_ativo) && _stmt.isNull(_columnIndexOfConsumidor_id)) {
            _tmpConsumidor = null;
          } else {
            _tmpConsumidor = new Consumidor();
            // The long is narrowed to int before the zero test, so only its low 32 bits decide the
            // flag. Any nonzero value reads as true, and NULL reads as false.
            _tmp = (int) (_stmt.getLong(_columnIndexOfConsumidor_fisica)) != 0;
            _tmpConsumidor.setFisica(_tmp);
            final boolean _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfConsumidor_consumidorFinal)) != 0;
            _tmpConsumidor.setConsumidorFinal(_tmp_1);
            if (_stmt.isNull(_columnIndexOfConsumidor_documento)) {
              _tmpConsumidor.documento = null;
            } else {
              _tmpConsumidor.documento = _stmt.getText(_columnIndexOfConsumidor_documento);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_nome)) {
              _tmpConsumidor.nome = null;
            } else {
              _tmpConsumidor.nome = _stmt.getText(_columnIndexOfConsumidor_nome);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_email)) {
              _tmpConsumidor.email = null;
            } else {
              _tmpConsumidor.email = _stmt.getText(_columnIndexOfConsumidor_email);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_celular)) {
              _tmpConsumidor.celular = null;
            } else {
              _tmpConsumidor.celular = _stmt.getText(_columnIndexOfConsumidor_celular);
            }
            if (_stmt.isNull(_columnIndexOfConsumidor_diaAcerto)) {
              _tmpConsumidor.diaAcerto = null;
            } else {
              // diaAcerto keeps NULL as null rather than 0, unlike the boolean and id fields of
              // this part.
              _tmpConsumidor.diaAcerto = (int) (_stmt.getLong(_columnIndexOfConsumidor_diaAcerto));
            }
            final String _tmp_2;
            if (_stmt.isNull(_columnIndexOfConsumidor_idServidor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfConsumidor_idServidor);
            }
            _tmpConsumidor.setIdServidor(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfConsumidor_ativo)) != 0;
            _tmpConsumidor.setAtivo(_tmp_3);
            final int _tmp_4;
            // A NULL consumidor_id becomes 0 here whenever another consumidor column holds a
            // value.
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfConsumidor_id));
            _tmpConsumidor.setId(_tmp_4);
          }
          final DadosVeiculo _tmpDadosVeiculo;
          // Same rule as for consumidor: the vehicle part is built as soon as any one of its
          // eleven columns is non-null.
          if (_stmt.isNull(_columnIndexOfVeiculo_nomeProprietario) && _stmt.isNull(_columnIndexOfVeiculo_cpfCnpjProprietario) && _stmt.isNull(_columnIndexOfVeiculo_ieProprietario) && _stmt.isNull(_columnIndexOfVeiculo_placa) && _stmt.isNull(_columnIndexOfVeiculo_quilometragem) && _stmt.isNull(_columnIndexOfVeiculo_unidadeConsumidora) && _stmt.isNull(_columnIndexOfVeiculo_horimetro) && _stmt.isNull(_columnIndexOfVeiculo_observacao) && _stmt.isNull(_columnIndexOfVeiculo_idServidor) && _stmt.isNull(_columnIndexOfVeiculo_ativo) && _stmt.isNull(_columnIndexOfVeiculo_id)) {
            _tmpDadosVeiculo = null;
          } else {
            final String _tmpNomeProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculo_nomeProprietario)) {
              _tmpNomeProprietario = null;
            } else {
              _tmpNomeProprietario = _stmt.getText(_columnIndexOfVeiculo_nomeProprietario);
            }
            final String _tmpCpfCnpjProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculo_cpfCnpjProprietario)) {
              _tmpCpfCnpjProprietario = null;
            } else {
              _tmpCpfCnpjProprietario = _stmt.getText(_columnIndexOfVeiculo_cpfCnpjProprietario);
            }
            final String _tmpIeProprietario;
            if (_stmt.isNull(_columnIndexOfVeiculo_ieProprietario)) {
              _tmpIeProprietario = null;
            } else {
              _tmpIeProprietario = _stmt.getText(_columnIndexOfVeiculo_ieProprietario);
            }
            final String _tmpPlaca;
            if (_stmt.isNull(_columnIndexOfVeiculo_placa)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _stmt.getText(_columnIndexOfVeiculo_placa);
            }
            final int _tmpQuilometragem;
            // quilometragem and horimetro are read without a null check, so a NULL stores 0.
            // Values are narrowed from long to int.
            _tmpQuilometragem = (int) (_stmt.getLong(_columnIndexOfVeiculo_quilometragem));
            final String _tmpUnidadeConsumidora;
            if (_stmt.isNull(_columnIndexOfVeiculo_unidadeConsumidora)) {
              _tmpUnidadeConsumidora = null;
            } else {
              _tmpUnidadeConsumidora = _stmt.getText(_columnIndexOfVeiculo_unidadeConsumidora);
            }
            final int _tmpHorimetro;
            _tmpHorimetro = (int) (_stmt.getLong(_columnIndexOfVeiculo_horimetro));
            final String _tmpObservacao;
            if (_stmt.isNull(_columnIndexOfVeiculo_observacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _stmt.getText(_columnIndexOfVeiculo_observacao);
            }
            // Arguments are passed by position and must stay in the constructor's parameter order.
            // idServidor, ativo and id are not constructor arguments and are set through setters
            // afterwards.
            _tmpDadosVeiculo = new DadosVeiculo(_tmpNomeProprietario,_tmpCpfCnpjProprietario,_tmpIeProprietario,_tmpPlaca,_tmpQuilometragem,_tmpUnidadeConsumidora,_tmpHorimetro,_tmpObservacao);
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfVeiculo_idServidor)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfVeiculo_idServidor);
            }
            _tmpDadosVeiculo.setIdServidor(_tmp_5);
            final boolean _tmp_6;
            // Nonzero means true, and NULL reads as false.
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfVeiculo_ativo)) != 0;
            _tmpDadosVeiculo.setAtivo(_tmp_6);
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfVeiculo_id));
            _tmpDadosVeiculo.setId(_tmp_7);
          }
          final ObjetoMovimentacao _tmpObjetoMovimentacao;
          // The objeto part is null only if all six of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfObjeto_objetoReferencia) && _stmt.isNull(_columnIndexOfObjeto_objetoDescricao) && _stmt.isNull(_columnIndexOfObjeto_defeito) && _stmt.isNull(_columnIndexOfObjeto_diagnostico) && _stmt.isNull(_columnIndexOfObjeto_comGarantia) && _stmt.isNull(_columnIndexOfObjeto_dataGarantia)) {
            _tmpObjetoMovimentacao = null;
          } else {
            _tmpObjetoMovimentacao = new ObjetoMovimentacao();
            if (_stmt.isNull(_columnIndexOfObjeto_objetoReferencia)) {
              _tmpObjetoMovimentacao.objetoReferencia = null;
            } else {
              _tmpObjetoMovimentacao.objetoReferencia = _stmt.getText(_columnIndexOfObjeto_objetoReferencia);
            }
            if (_stmt.isNull(_columnIndexOfObjeto_objetoDescricao)) {
              _tmpObjetoMovimentacao.objetoDescricao = null;
            } else {
              _tmpObjetoMovimentacao.objetoDescricao = _stmt.getText(_columnIndexOfObjeto_objetoDescricao);
            }
            if (_stmt.isNull(_columnIndexOfObjeto_defeito)) {
              _tmpObjetoMovimentacao.defeito = null;
            } else {
              _tmpObjetoMovimentacao.defeito = _stmt.getText(_columnIndexOfObjeto_defeito);
            }
            if (_stmt.isNull(_columnIndexOfObjeto_diagnostico)) {
              _tmpObjetoMovimentacao.diagnostico = null;
            } else {
              _tmpObjetoMovimentacao.diagnostico = _stmt.getText(_columnIndexOfObjeto_diagnostico);
            }
            // comGarantia keeps three states. NULL stays null, 0 becomes false, and any other
            // value becomes true. For example, 1 and -1 both give true.
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfObjeto_comGarantia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfObjeto_comGarantia));
            }
            _tmpObjetoMovimentacao.setComGarantia(_tmp_8 == null ? null : _tmp_8 != 0);
            final Long _tmp_9;
            if (_stmt.isNull(_columnIndexOfObjeto_dataGarantia)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfObjeto_dataGarantia);
            }
            // The raw Long, which may be null, is handed to Converters.fromTimestamp. The same
            // converter is used for dataEmissao, previsaoEntrega and validade, so all four date
            // columns must be stored in one format.
            _tmpObjetoMovimentacao.dataGarantia = Converters.fromTimestamp(_tmp_9);
          }
          final AnimalMovimentacao _tmpAnimalMovimentacao;
          // The animal part is null only if its three text columns are all NULL. Every field of
          // this part is nullable text, so no defaults are filled in.
          if (_stmt.isNull(_columnIndexOfAnimal_animalReferencia) && _stmt.isNull(_columnIndexOfAnimal_animalDescricao) && _stmt.isNull(_columnIndexOfAnimal_atendimento)) {
            _tmpAnimalMovimentacao = null;
          } else {
            _tmpAnimalMovimentacao = new AnimalMovimentacao();
            if (_stmt.isNull(_columnIndexOfAnimal_animalReferencia)) {
              _tmpAnimalMovimentacao.animalReferencia = null;
            } else {
              _tmpAnimalMovimentacao.animalReferencia = _stmt.getText(_columnIndexOfAnimal_animalReferencia);
            }
            if (_stmt.isNull(_columnIndexOfAnimal_animalDescricao)) {
              _tmpAnimalMovimentacao.animalDescricao = null;
            } else {
              _tmpAnimalMovimentacao.animalDescricao = _stmt.getText(_columnIndexOfAnimal_animalDescricao);
            }
            if (_stmt.isNull(_columnIndexOfAnimal_atendimento)) {
              _tmpAnimalMovimentacao.atendimento = null;
            } else {
              _tmpAnimalMovimentacao.atendimento = _stmt.getText(_columnIndexOfAnimal_atendimento);
            }
          }
          final Turno _tmpTurno;
          // Turno is null only when all sixteen turno_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfTurno_saldoInicial) && _stmt.isNull(_columnIndexOfTurno_totalEspecie) && _stmt.isNull(_columnIndexOfTurno_totalCartao) && _stmt.isNull(_columnIndexOfTurno_totalPrazo) && _stmt.isNull(_columnIndexOfTurno_totalCarteirasDigitais) && _stmt.isNull(_columnIndexOfTurno_totalCheque) && _stmt.isNull(_columnIndexOfTurno_totalVale) && _stmt.isNull(_columnIndexOfTurno_totalValePresente) && _stmt.isNull(_columnIndexOfTurno_totalDepositoBancario) && _stmt.isNull(_columnIndexOfTurno_totalTed) && _stmt.isNull(_columnIndexOfTurno_totalDoc) && _stmt.isNull(_columnIndexOfTurno_totalOutrasEspecies) && _stmt.isNull(_columnIndexOfTurno_observacao) && _stmt.isNull(_columnIndexOfTurno_especie) && _stmt.isNull(_columnIndexOfTurno_valor) && _stmt.isNull(_columnIndexOfTurno_id)) {
            _tmpTurno = null;
          } else {
            _tmpTurno = new Turno();
            // The money totals are read with getDouble and no null check. A NULL total reads as
            // 0.0 whenever any other turno column is set.
            _tmpTurno.saldoInicial = _stmt.getDouble(_columnIndexOfTurno_saldoInicial);
            _tmpTurno.totalEspecie = _stmt.getDouble(_columnIndexOfTurno_totalEspecie);
            _tmpTurno.totalCartao = _stmt.getDouble(_columnIndexOfTurno_totalCartao);
            _tmpTurno.totalPrazo = _stmt.getDouble(_columnIndexOfTurno_totalPrazo);
            _tmpTurno.totalCarteirasDigitais = _stmt.getDouble(_columnIndexOfTurno_totalCarteirasDigitais);
            _tmpTurno.totalCheque = _stmt.getDouble(_columnIndexOfTurno_totalCheque);
            _tmpTurno.totalVale = _stmt.getDouble(_columnIndexOfTurno_totalVale);
            _tmpTurno.totalValePresente = _stmt.getDouble(_columnIndexOfTurno_totalValePresente);
            _tmpTurno.totalDepositoBancario = _stmt.getDouble(_columnIndexOfTurno_totalDepositoBancario);
            _tmpTurno.totalTed = _stmt.getDouble(_columnIndexOfTurno_totalTed);
            _tmpTurno.totalDoc = _stmt.getDouble(_columnIndexOfTurno_totalDoc);
            _tmpTurno.totalOutrasEspecies = _stmt.getDouble(_columnIndexOfTurno_totalOutrasEspecies);
            if (_stmt.isNull(_columnIndexOfTurno_observacao)) {
              _tmpTurno.observacao = null;
            } else {
              _tmpTurno.observacao = _stmt.getText(_columnIndexOfTurno_observacao);
            }
            if (_stmt.isNull(_columnIndexOfTurno_especie)) {
              _tmpTurno.especie = null;
            } else {
              _tmpTurno.especie = _stmt.getText(_columnIndexOfTurno_especie);
            }
            // valor follows the same rule as the totals above: NULL becomes 0.0.
            _tmpTurno.valor = _stmt.getDouble(_columnIndexOfTurno_valor);
            final int _tmp_10;
            // turno_id is narrowed from long to int before setId.
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfTurno_id));
            _tmpTurno.setId(_tmp_10);
          }
          // The parent row is filled only after all embedded parts are read. The parts are
          // attached at the end of this branch.
          _result = new Movimentacao();
          final String _tmpMovimentacoesReferenciadas;
          if (_stmt.isNull(_columnIndexOfMovimentacoesReferenciadas)) {
            _tmpMovimentacoesReferenciadas = null;
          } else {
            _tmpMovimentacoesReferenciadas = _stmt.getText(_columnIndexOfMovimentacoesReferenciadas);
          }
          // The referenced movements are stored as one text column and turned into a list by
          // Converters.toMovimentacoesReferenciadasList. Writing this column must use the matching
          // converter.
          _result.movimentacoesReferenciadas = Converters.toMovimentacoesReferenciadasList(_tmpMovimentacoesReferenciadas);
          final Long _tmpDataEmissao;
          if (_stmt.isNull(_columnIndexOfDataEmissao)) {
            _tmpDataEmissao = null;
          } else {
            _tmpDataEmissao = _stmt.getLong(_columnIndexOfDataEmissao);
          }
          // A NULL dataEmissao is passed on as a null Long rather than 0.
          _result.dataEmissao = Converters.fromTimestamp(_tmpDataEmissao);
          final Long _tmpPrevisaoEntrega;
          if (_stmt.isNull(_columnIndexOfPrevisaoEntrega)) {
            _tmpPrevisaoEntrega = null;
          } else {
            _tmpPrevisaoEntrega = _stmt.getLong(_columnIndexOfPrevisaoEntrega);
          }
          _result.previsaoEntrega = Converters.fromTimestamp(_tmpPrevisaoEntrega);
          final Long _tmpValidade;
          if (_stmt.isNull(_columnIndexOfValidade)) {
            _tmpValidade = null;
          } else {
            _tmpValidade = _stmt.getLong(_columnIndexOfValidade);
          }
          _result.validade = Converters.fromTimestamp(_tmpValidade);
          if (_stmt.isNull(_columnIndexOfReferencia)) {
            _result.referencia = null;
          } else {
            _result.referencia = _stmt.getText(_columnIndexOfReferencia);
          }
          final String _tmpPedidosReferencia;
          if (_stmt.isNull(_columnIndexOfPedidosReferencia)) {
            _tmpPedidosReferencia = null;
          } else {
            _tmpPedidosReferencia = _stmt.getText(_columnIndexOfPedidosReferencia);
          }
          // pedidosReferencia is also stored as text and decoded by Converters.fromString. Its
          // stored format belongs to that converter, not to this DAO.
          _result.pedidosReferencia = Converters.fromString(_tmpPedidosReferencia);
          if (_stmt.isNull(_columnIndexOfModelo)) {
            _result.modelo = null;
          } else {
            _result.modelo = _stmt.getText(_columnIndexOfModelo);
          }
          if (_stmt.isNull(_columnIndexOfNumero)) {
            _result.numero = null;
          } else {
            _result.numero = _stmt.getText(_columnIndexOfNumero);
          }
          if (_stmt.isNull(_columnIndexOfSerie)) {
            _result.serie = null;
          } else {
            _result.serie = _stmt.getText(_columnIndexOfSerie);
          }
          if (_stmt.isNull(_columnIndexOfChaveAcesso)) {
            _result.chaveAcesso = null;
          } else {
            _result.chaveAcesso = _stmt.getText(_columnIndexOfChaveAcesso);
          }
          if (_stmt.isNull(_columnIndexOfUsuarioReferencia)) {
            _result.usuarioReferencia = null;
          } else {
            _result.usuarioReferencia = _stmt.getText(_columnIndexOfUsuarioReferencia);
          }
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _result.empresaReferencia = null;
          } else {
            _result.empresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfVendedorReferencia)) {
            _result.vendedorReferencia = null;
          } else {
            _result.vendedorReferencia = _stmt.getText(_columnIndexOfVendedorReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTabelaPrecoReferencia)) {
            _result.tabelaPrecoReferencia = null;
          } else {
            _result.tabelaPrecoReferencia = _stmt.getText(_columnIndexOfTabelaPrecoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfObservacao)) {
            _result.observacao = null;
          } else {
            _result.observacao = _stmt.getText(_columnIndexOfObservacao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoRejeicao)) {
            _result.motivoRejeicao = null;
          } else {
            _result.motivoRejeicao = _stmt.getText(_columnIndexOfMotivoRejeicao);
          }
          if (_stmt.isNull(_columnIndexOfMotivoCancelamento)) {
            _result.motivoCancelamento = null;
          } else {
            _result.motivoCancelamento = _stmt.getText(_columnIndexOfMotivoCancelamento);
          }
          if (_stmt.isNull(_columnIndexOfFormaPagamentoReferencia)) {
            _result.formaPagamentoReferencia = null;
          } else {
            _result.formaPagamentoReferencia = _stmt.getText(_columnIndexOfFormaPagamentoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfContaReferencia)) {
            _result.contaReferencia = null;
          } else {
            _result.contaReferencia = _stmt.getText(_columnIndexOfContaReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTransportadoraReferencia)) {
            _result.transportadoraReferencia = null;
          } else {
            _result.transportadoraReferencia = _stmt.getText(_columnIndexOfTransportadoraReferencia);
          }
          if (_stmt.isNull(_columnIndexOfTecnicoReferencia)) {
            _result.tecnicoReferencia = null;
          } else {
            _result.tecnicoReferencia = _stmt.getText(_columnIndexOfTecnicoReferencia);
          }
          if (_stmt.isNull(_columnIndexOfOrigem)) {
            _result.origem = null;
          } else {
            // Enum columns hold names as text. Each one is decoded by its own helper: origem,
            // origemApp and situacao. A NULL column leaves the field null and never calls a
            // helper.
            _result.origem = __OrigemMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigem));
          }
          if (_stmt.isNull(_columnIndexOfOrigemApp)) {
            _result.origemApp = null;
          } else {
            _result.origemApp = __OrigemAppMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfOrigemApp));
          }
          if (_stmt.isNull(_columnIndexOfSituacao)) {
            _result.situacao = null;
          } else {
            _result.situacao = __SituacaoMovimentacao_stringToEnum(_stmt.getText(_columnIndexOfSituacao));
          }
          // especieCodigo and modalidadeFreteCodigo are ints with no null check, so NULL becomes
          // 0. Narrowing from long keeps only the low 32 bits.
          _result.especieCodigo = (int) (_stmt.getLong(_columnIndexOfEspecieCodigo));
          _result.modalidadeFreteCodigo = (int) (_stmt.getLong(_columnIndexOfModalidadeFreteCodigo));
          // valorTotal, outrasDespesas and totalFrete read NULL as 0.0.
          _result.valorTotal = _stmt.getDouble(_columnIndexOfValorTotal);
          // Nonzero means true. The same narrowing to int applies before the test.
          _result.comissaoSubsidiada = (int) (_stmt.getLong(_columnIndexOfComissaoSubsidiada)) != 0;
          _result.outrasDespesas = _stmt.getDouble(_columnIndexOfOutrasDespesas);
          _result.totalFrete = _stmt.getDouble(_columnIndexOfTotalFrete);
          if (_stmt.isNull(_columnIndexOfConsumidorReferencia)) {
            _result.consumidorReferencia = null;
          } else {
            _result.consumidorReferencia = _stmt.getText(_columnIndexOfConsumidorReferencia);
          }
          // emitirNfe follows the same rule: nonzero is true, and NULL is false.
          _result.emitirNfe = (int) (_stmt.getLong(_columnIndexOfEmitirNfe)) != 0;
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          // idServidor, ativo and id go through setters rather than direct field writes, unlike
          // the other fields of the row.
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          _tmpAtivo = (int) (_stmt.getLong(_columnIndexOfAtivo)) != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The row id is narrowed from long to int. An id above Integer.MAX_VALUE would wrap
          // around, for example 2147483648 becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          // The embedded parts attached here may each be null, following the all-columns-NULL rule
          // above. Callers must check each part before use.
          _result.consumidor = _tmpConsumidor;
          _result.dadosVeiculo = _tmpDadosVeiculo;
          _result.objeto = _tmpObjetoMovimentacao;
          _result.animal = _tmpAnimalMovimentacao;
          _result.turno = _tmpTurno;
        } else {
          // No matching row gives null, never an empty Movimentacao.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path. That includes a missing column thrown from
        // getColumnIndexOrThrow and an exception from a converter.
        _stmt.close();
      }
    });
  }

  @Override
  public int updatePessoaReferencia(
      final int idMovimentacao, final String idServidorPessoaReferencia) {
    // Runs as a write inside a transaction and blocks the calling thread until it finishes.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final String _sql = "UPDATE movimentacao SET consumidor_idServidor = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id stores NULL, which clears the consumer reference.
        if (idServidorPessoaReferencia == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidorPessoaReferencia);
        }
        // Indexes follow the placeholder order in the SQL: the reference first, then the id.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idMovimentacao);
        _stmt.step();
        // Read on the same connection right after step, so the count is this UPDATE's alone: 0
        // when no row has that id, otherwise 1 per matching row.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closed even when binding or step throws, so the prepared statement never outlives the
        // call.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed by this DAO.
    return Collections.emptyList();
  }

  /**
   * Stored text is exactly the constant's name. Renaming a constant means changing both this
   * switch and the matching string-to-enum switch, or rows already saved stop converting.
   */
  private String __OrigemMovimentacao_enumToString(@NonNull final OrigemMovimentacao _value) {
    switch (_value) {
      case Pdv: return "Pdv";
      case Orcamento: return "Orcamento";
      case PedidoVenda: return "PedidoVenda";
      case OrdemServico: return "OrdemServico";
      case NotaFiscalEletronica: return "NotaFiscalEletronica";
      case Todas: return "Todas";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __OrigemAppMovimentacao_enumToString(@NonNull final OrigemAppMovimentacao _value) {
    switch (_value) {
      case Pdv: return "Pdv";
      case ForcaVendas: return "ForcaVendas";
      case Autoatendimento: return "Autoatendimento";
      case Todos: return "Todos";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __SituacaoMovimentacao_enumToString(
      @NonNull final SituacaoMovimentacao _value) {
    switch (_value) {
      case Aguardando: return "Aguardando";
      case Aprovado: return "Aprovado";
      case Atrasado: return "Atrasado";
      case Pendente: return "Pendente";
      case Concluido: return "Concluido";
      case Cancelado: return "Cancelado";
      case Pronto: return "Pronto";
      case Rejeitado: return "Rejeitado";
      case Entregue: return "Entregue";
      case Inutilizado: return "Inutilizado";
      case Todas: return "Todas";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Any text not listed, including a differently cased name, throws rather than mapping to a
   * default.
   */
  @NonNull
  private OrigemMovimentacao __OrigemMovimentacao_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Pdv": return OrigemMovimentacao.Pdv;
      case "Orcamento": return OrigemMovimentacao.Orcamento;
      case "PedidoVenda": return OrigemMovimentacao.PedidoVenda;
      case "OrdemServico": return OrigemMovimentacao.OrdemServico;
      case "NotaFiscalEletronica": return OrigemMovimentacao.NotaFiscalEletronica;
      case "Todas": return OrigemMovimentacao.Todas;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  private OrigemAppMovimentacao __OrigemAppMovimentacao_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Pdv": return OrigemAppMovimentacao.Pdv;
      case "ForcaVendas": return OrigemAppMovimentacao.ForcaVendas;
      case "Autoatendimento": return OrigemAppMovimentacao.Autoatendimento;
      case "Todos": return OrigemAppMovimentacao.Todos;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Row text must be one of the eleven listed names; anything else throws when read.
   */
  @NonNull
  private SituacaoMovimentacao __SituacaoMovimentacao_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Aguardando": return SituacaoMovimentacao.Aguardando;
      case "Aprovado": return SituacaoMovimentacao.Aprovado;
      case "Atrasado": return SituacaoMovimentacao.Atrasado;
      case "Pendente": return SituacaoMovimentacao.Pendente;
      case "Concluido": return SituacaoMovimentacao.Concluido;
      case "Cancelado": return SituacaoMovimentacao.Cancelado;
      case "Pronto": return SituacaoMovimentacao.Pronto;
      case "Rejeitado": return SituacaoMovimentacao.Rejeitado;
      case "Entregue": return SituacaoMovimentacao.Entregue;
      case "Inutilizado": return SituacaoMovimentacao.Inutilizado;
      case "Todas": return SituacaoMovimentacao.Todas;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
