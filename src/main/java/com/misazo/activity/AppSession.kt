package com.misazo.activity

/** AppSession is the session store under the name its callers use. */
typealias AppSession = SessionStore
