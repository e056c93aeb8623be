package br.com.zendenex.mobile.data.local.daos.movimentacoes;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao;
import br.com.zendenex.mobile.enums.OrigemMovimentacao;
import br.com.zendenex.mobile.enums.SituacaoMovimentacao;
import java.util.Collections;
import java.util.List;

public final class MovimentacaoDao_Impl extends MovimentacaoDao {
  private final RoomDatabase __db;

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
