package br.com.zendenex.mobile.ui.banners

/**
 * Host of the editor of template 9 (Banner9Fragment): the list's edit button opens it on the
 * chosen banner, which the edit and delete screen then hands to that editor.
 */
class Banner9Activity : EditarBannerDeletarActivity()
