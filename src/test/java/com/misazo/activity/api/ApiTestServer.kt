package com.misazo.activity.api

import stubs.server.StubServer

/**
 * One stub server for the API tests of this JVM: the API layer fixes its base URL (app.baseUrl) on first
 * use, so every test talks to the same server.
 */
object ApiTestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) }
    }
}
