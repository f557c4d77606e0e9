package com.google.android.gms.common.api;

import android.os.Bundle;

/** Stand-in for the Play services api client (outside code): only its callback interfaces. */
public interface c {
    interface b {
        /** Connected, with an optional hint. */
        void a(Bundle connectionHint);

        /** Suspended, with its cause. */
        void a(int cause);
    }

    interface c_2 {
        /** The connection failed. */
        void a(com.google.android.gms.common.a connectionResult);
    }
}
