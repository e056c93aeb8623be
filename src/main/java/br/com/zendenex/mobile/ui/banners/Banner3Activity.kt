package br.com.zendenex.mobile.ui.banners

/**
 * Host of the editor of template 3 (Banner3Fragment): the list's edit button opens it on the
 * chosen banner, which the edit and delete screen then hands to that editor.
 */
class Banner3Activity : EditarBannerDeletarActivity()
