// Stand-in for the ads SDK's initialisation listener (the SDK is not served here).
package d2;

public interface b_2 {
    void a(a_2 initializationStatus);
}
