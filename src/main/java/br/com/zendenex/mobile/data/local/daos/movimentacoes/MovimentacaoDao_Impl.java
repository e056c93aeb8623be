package br.com.zendenex.mobile.data.local.daos.movimentacoes;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import br.com.zendenex.mobile.data.local.models.movimentacoes.AnimalMovimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor;
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao;
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao;
import br.com.zendenex.mobile.data.local.models.turnos.Turno;
import br.com.zendenex.mobile.data.local.models.veiculos.DadosVeiculo;
import br.com.zendenex.mobile.utils.Converters;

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
        return "INSERT OR REPLACE INTO `Movimentacao` (`movimentacoesReferenciadas`,`dataEmissao`,`previsaoEntrega`,`validade`,`referencia`,`pedidosReferencia`,`modelo`,`numero`,`serie`,`chaveAcesso`,`usuarioReferencia`,`empresaReferencia`,`vendedorReferencia`,`tabelaPrecoReferencia`,`observacao`,`motivoRejeicao`,`motivoCancelamento`,`formaPagamentoReferencia`,`contaReferencia`,`transportadoraReferencia`,`tecnicoReferencia`,`origem`,`origemApp`,`situacao`,`especieCodigo`,`modalidadeFreteCodigo`,`valorTotal`,`comissaoSubsidiada`,`outrasDespesas`,`totalFrete`,`consumidorReferencia`,`emitirNfe`,`idServidor`,`ativo`,`id`,`consumidor_fisica`,`consumidor_consumidorFinal`,`consumidor_documento`,`consumidor_nome`,`consumidor_email`,`consumidor_celular`,`consumidor_diaAcerto`,`consumidor_idServidor`,`consumidor_ativo`,`consumidor_id`,`veiculo_nomeProprietario`,`veiculo_cpfCnpjProprietario`,`veiculo_ieProprietario`,`veiculo_placa`,`veiculo_quilometragem`,`veiculo_unidadeConsumidora`,`veiculo_horimetro`,`veiculo_observacao`,`veiculo_idServidor`,`veiculo_ativo`,`veiculo_id`,`objeto_objetoReferencia`,`objeto_objetoDescricao`,`objeto_defeito`,`objeto_diagnostico`,`objeto_comGarantia`,`objeto_dataGarantia`,`animal_animalReferencia`,`animal_animalDescricao`,`animal_atendimento`,`turno_saldoInicial`,`turno_totalEspecie`,`turno_totalCartao`,`turno_totalPrazo`,`turno_totalCarteirasDigitais`,`turno_totalCheque`,`turno_totalVale`,`turno_totalValePresente`,`turno_totalDepositoBancario`,`turno_totalTed`,`turno_totalDoc`,`turno_totalOutrasEspecies`,`turno_observacao`,`turno_especie`,`turno_valor`,`turno_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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

}
