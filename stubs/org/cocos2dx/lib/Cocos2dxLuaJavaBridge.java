package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x Lua bridge: there is no Lua engine, so each call is only logged, with
 * the function handle and the value that Lua would get.
 */
public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Cocos2dxLuaJavaBridge";

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.d(TAG, luaFunctionId + ": " + value);
        // Fixed 0 here; the engine's native method calls into Lua.
        return 0;
    }
}
