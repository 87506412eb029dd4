/*
 * Signed-in user record; every field except id can be changed after construction.
 */
package com.zenvavio.quran.module.user.entity

class User(
    val id : String,
    var name: String,
    var email : String,
    var picture: String,
    var accessToken: String,
    var refreshToken: String
)
