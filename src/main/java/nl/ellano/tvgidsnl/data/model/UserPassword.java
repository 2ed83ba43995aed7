/*
 * Request body for a password change: Gson writes the present password as current_password and the
 * new one as password, and by default leaves a null field out.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class UserPassword {

    @SerializedName("current_password")
    private String currentPassword;
    @SerializedName("password")
    private String password;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
