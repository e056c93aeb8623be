/*
 * Answers status queries by sending a real-time status request and decoding bits of the reply byte
 * into numeric codes. IStatusImpressora dispatches to one decoder per topic, and the general
 * status merges all four into a bitmask.
 */
package com.altania.e1.Impressora.Impressoras;

import com.altania.e1.Comunicacao.Conexao;

import java.util.BitSet;

public class ImplementacaoMK extends ImplementacaoAndroid implements InterfaceMK{
	public ImplementacaoMK(Conexao varcon,ImplementacaoTermica termica){
		super(24,varcon,termica);


	}

	@Override
	public int IStatusImpressora(int param) {
		switch (param){

			case 1:	return getGaveta();
			case 2:	return getTampa();
			case 3:	return getPapel();
			case 4:	return getEjetor();
			case 5:	return getStatusGeral();
			default:return 99;

		}

	}

	private int getGaveta() {
		int ret = 1;
		if((sendCommand(1) & 4) != 0) ret = 2;
		return ret;
	}
	private int getTampa() {
		int ret = 4;
		if((sendCommand(2) & 4) != 0 ) ret = 3;
		return ret;
	}

	private int getPapel() {
		int ret = 5;
		boolean nearPE = false;
		boolean faltaPapel = false;
		int b = sendCommand(4);
		// Bits 2 and 3 together (mask 12) mean near end, and bits 5 and 6 together (mask 96) mean
		// no paper, which wins. For example, b=0x6C gives 7.
		if((b & 12) == 12) nearPE = true;
		if((b & 96) == 96) faltaPapel = true;
		if(nearPE && faltaPapel) ret = 7;
		else if(nearPE) ret = 6;
		else if(faltaPapel) ret = 7;
		return ret;
	}
	private int getEjetor() {
		int ret = 8;
		if((sendCommand(4) & 128) != 0) ret = 9;
		return ret;
	}
	private int getStatusGeral() {

		BitSet bits = new BitSet(8);
		int st[] = {
				getGaveta(), getTampa(), getPapel(), getEjetor()
				};
		// With drawer 1, cover 4, paper 7 and ejector 8, bits 0, 2 and 3 are set, giving 13. Each
		// decoder sends its own query, so five are sent in all.
		if(st[0]==1) bits.set(0);
		if(st[1]==3) bits.set(1);
		if(st[2]==6) bits.set(2);
		if(st[2]==7){
			bits.set(2);
			bits.set(3);
			}
		if(st[3]==9) bits.set(4);
		return bitsToBytes(bits);

	}
	private int bitsToBytes(BitSet bits){
		int res = 0;
		for(int i=0;i<8;i++){ if(bits.get(i)) res |= 1 << i; }
		return  res;
	}
	/**
	 * Writes 0x10 0x04 n, then reads. A nonzero result from Ler is returned in place of the reply
	 * byte, so the decoders mask that value too.
	 */
	private int sendCommand(int param){
		byte data[] = {0x10,0x4,(byte)param};
		con.Escrever(data);
		int ret = con.Ler(null);
		if(ret!=0) return ret;
		return  Conexao.getPrtData()[0];
	}




}
