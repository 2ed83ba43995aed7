/*
 * Value holder for one long, primaryColor, whose equality, hashing and text form all go through
 * the t_2 and v_2 helpers.
 */
package app.form;

import K9.v_2;

import N.S;

import q0.t_2;

public final class CopierContext {

    public final long primaryColor;

    public CopierContext(long j) {
        this.primaryColor = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopierContext)) {
            return false;
        }
        CopierContext copierContext = (CopierContext) obj;
        // Equality uses t_2.c rather than a plain == on the long, so any change here must keep
        // hashCode in step with it.
        return t_2.c(this.primaryColor, copierContext.primaryColor);
    }

    @Override
    public final int hashCode() {
        int i = t_2.h;
        return v_2.a(this.primaryColor);
    }

    @Override
    public final String toString() {
        return S.i("CopierContext(primaryColor=", t_2.i(this.primaryColor), ")");
    }
}
