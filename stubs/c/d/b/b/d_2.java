// Stand-in for com.google.firebase.auth.AuthResult
package c.d.b.b;

public class d_2 {
}
