/*
 * Registration record with name, email, phone and password. The test reads these back as a map
 * with the same four keys under Users, so renaming a getter changes the stored key.
 */
package in.ralvevia.achal.nnhsschool;

public class User {
    private String name, email, phone, password;

    public User() {
    }

    public User(String name, String email, String phone, String password) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
