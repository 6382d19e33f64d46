// Stand-in for the ads SDK's initialisation status (the SDK is not served here).
package d2;

public class a_2 {
}
