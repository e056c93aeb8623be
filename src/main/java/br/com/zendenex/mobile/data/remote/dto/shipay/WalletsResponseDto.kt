/*
 * Holds the wallets list and derives the subset marked active from it.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

class WalletsResponseDto() {
    var wallets: List<WalletDto> = ArrayList()
    /**
     * Rebuilt on every read, keeping the wallets' order; an empty wallets list yields an empty
     * result.
     */
    val actives: List<WalletDto>
        get() {
            val carteirasAtivas: MutableList<WalletDto> = ArrayList()
            for (walletDto in wallets) {
                if (walletDto.active) carteirasAtivas.add(walletDto)
            }
            return carteirasAtivas
        }
}
