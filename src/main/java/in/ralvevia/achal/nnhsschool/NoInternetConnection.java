package in.ralvevia.achal.nnhsschool;

import android.os.Bundle;

import b.a.a.n;

public class NoInternetConnection extends n {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet_connection);
    }
}
