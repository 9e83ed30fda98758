package com.belladex.data.remote

/** An item of the home screen's Nek Hidayat list; the list is only declared, so it has no members. */
class PhotoVideoModel
