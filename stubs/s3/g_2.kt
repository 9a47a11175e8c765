// Stands in for the shrunk event s3.g_2 that a y0.n_2 listener receives.
package s3

class g_2
