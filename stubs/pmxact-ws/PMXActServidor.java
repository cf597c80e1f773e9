/*
 * Stand-in (stubs/): the PMXAct SOAP web service the app talks to, which cannot be had here.
 * A plain JDK program: java PMXActServidor.java [port] [data file] [wsdl file] (see ./run).
 *
 * It listens on 127.0.0.1, serves the WSDL at ?wsdl and answers the SOAP 1.1 operations of that
 * WSDL. It reads the arguments of a request by position (the order of the call) and answers with
 * <OperationResponse><OperationResult>text</OperationResult></OperationResponse>. Lists travel as
 * JSON arrays of objects keyed by the members' names (dates as "YYYYMMDD"). Every answer is
 * computed from the data file (users, cost centres, documents and their lines, invoices, billing
 * and collection per month); authorisations change the state in memory.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class PMXActServidor {

	static final String RUTA = "/PMXACT_WEB/awws/PMXAct.awws";

	// ------------------------------------------------------------------ data

	static final class Usuario {
		String nombre = "";
		String accesos = "";
		List<String> autoriza = new ArrayList<>();
	}

	static final class Documento {
		String tipo;
		int ccosto;
		int numero;
		Map<String, String> datos = new LinkedHashMap<>();
		List<Map<String, String>> lineas = new ArrayList<>();
		List<String> vistosBuenos = new ArrayList<>();

		String get(String clave) {
			return datos.getOrDefault(clave, "");
		}
	}

	static final class Factura {
		int ccosto;
		String serie;
		int numero;
		Map<String, String> datos = new LinkedHashMap<>();
	}

	final Map<String, Usuario> usuarios = new LinkedHashMap<>();
	final TreeMap<Integer, String> ccostos = new TreeMap<>();
	final List<Documento> documentos = new ArrayList<>();
	final List<Factura> facturas = new ArrayList<>();
	/** ccosto -> period YYYYMM -> {billed, collected}. */
	final Map<Integer, TreeMap<Integer, double[]>> movimientos = new TreeMap<>();

	/** Direct types in the order of the summary categories 1..10. */
	static final String[] CATEGORIAS = {"OCD", "RQD", "OCM", "OTD", "EPD", "ECT", "OCI", "OTI", "EPI", "RQI"};
	static final String[] NOMBRES_CATEGORIA = {"Ordenes de Cambio", "Requisiciones", "Ordenes de Compra", "Ordenes de Trabajo", "Estimaciones de Proveedor", "Estimaciones de Cliente", "Ordenes de Cambio Ind", "Ordenes de Trabajo Ind", "Estimaciones de Proveedor Ind", "Requisiciones Ind"};
	/** Option number of each type in the documents window. */
	static final Map<String, Integer> OPCION = Map.of("OCD", 2, "RQD", 3, "OCM", 4, "OTD", 5, "EPD", 6, "ECT", 7, "OCI", 9, "OTI", 10, "EPI", 11, "RQI", 12);

	void cargar(Path archivo) throws IOException {
		Object bloque = null;
		for (String linea : Files.readAllLines(archivo, StandardCharsets.UTF_8)) {
			if (linea.isBlank() || linea.startsWith("#")) {
				continue;
			}
			String[] c = linea.trim().split("\t");
			if (!Character.isWhitespace(linea.charAt(0))) {
				switch (c[0]) {
					case "usuario":
						Usuario u = new Usuario();
						usuarios.put(c[1], u);
						bloque = u;
						break;
					case "ccosto":
						ccostos.put(Integer.parseInt(c[1]), c[2]);
						break;
					case "documento":
						Documento d = new Documento();
						d.tipo = c[1];
						d.ccosto = Integer.parseInt(c[2]);
						d.numero = Integer.parseInt(c[3]);
						documentos.add(d);
						bloque = d;
						break;
					case "factura":
						Factura f = new Factura();
						f.ccosto = Integer.parseInt(c[1]);
						f.serie = c[2];
						f.numero = Integer.parseInt(c[3]);
						facturas.add(f);
						bloque = f;
						break;
					case "movimiento":
						movimientos.computeIfAbsent(Integer.parseInt(c[1]), k -> new TreeMap<>()).put(Integer.parseInt(c[2]), new double[] {Double.parseDouble(c[3]), Double.parseDouble(c[4])});
						break;
					default:
						throw new IOException("Bloque desconocido: " + linea);
				}
			} else if (bloque instanceof Usuario) {
				Usuario u = (Usuario) bloque;
				if (c[0].equals("nombre")) {
					u.nombre = c[1];
				} else if (c[0].equals("accesos")) {
					u.accesos = c[1];
				} else if (c[0].equals("autoriza")) {
					u.autoriza = List.of(c[1].split(" "));
				}
			} else if (bloque instanceof Documento && c[0].equals("linea")) {
				Map<String, String> campos = new LinkedHashMap<>();
				for (int i = 1; i < c.length; i++) {
					campos.put(c[i].substring(0, c[i].indexOf('=')), c[i].substring(c[i].indexOf('=') + 1));
				}
				((Documento) bloque).lineas.add(campos);
			} else if (bloque instanceof Documento) {
				((Documento) bloque).datos.put(c[0], c.length > 1 ? c[1] : "");
			} else if (bloque instanceof Factura) {
				((Factura) bloque).datos.put(c[0], c.length > 1 ? c[1] : "");
			}
		}
	}

	// ------------------------------------------------------------------ structures (member:type, i int, r real, s text, d date, b boolean)

	static final Map<String, String> ESTRUCTURAS = Map.ofEntries(
			Map.entry("Autoriza", "CCosto:i Descripcion:s Orden:i Nombre:s Registros:i Total:r"),
			Map.entry("AutorizaEOT", "WithError:b Mensaje:s"),
			Map.entry("CM_Respuesta", "CCosto:i CcostoNombre:s Descripcion:s Orden:i Nombre:s Tipo:s Folio:i Fecha:d Total:r FechaIni:d FechaFin:d Dias:i Usuario:s Proveedor:i Estatus:s OTEst:i OTEstPda:i"),
			Map.entry("DetalleCCosto", "Periodo:i Facturacion:r Cobranza:r"),
			Map.entry("Estimaciones", "Estimacion:i OT:i Proveedor:s Descripcion:s FechaIni:d FechaFin:d Fecha:d AntxAmortizar:r AntxAmortizarP:r SaldoPrestamo:r SaldoPrestamoP:r MontoEstimacion:r Prestamo:r Anticipo:r Otros:r Amortizacion:r Abonos:r RetFdoGtia:r Subtotal:r Concepto:s DesConcepto:s Importe:r Tipo:s Acum:r EstaEst:r Accion:s"),
			Map.entry("EstimacionesInd", "Estimacion:i OT:i Proveedor:s Descripcion:s FechaIni:d FechaFin:d Fecha:d AntxAmortizar:r AntxAmortizarP:r SaldoPrestamo:r SaldoPrestamoP:r MontoEstimacion:r Prestamo:r Anticipo:r Otros:r Amortizacion:r Abonos:r RetFdoGtia:r Subtotal:r Tipo:s EstaEst:r Grupo:s TipoPda:s Importe:r Porcentaje:r Accion:s"),
			Map.entry("OrdenCambio", "Orden:i Folio:i Descripcion:s PpstoG:r Tipo:s Importe:r Proveedor:s FechaIni:d FechaFin:d Fecha:d Concepto:s ImportePda:r TipoPda:s Margen:r Accion:s"),
			Map.entry("OrdenCambioInd", "Orden:i Descripcion:s Tipo:s Fecha:d FechaIni:d FechaFin:d TipoPda:s Grupo:s SolicitadoPV:r SolicitadoPG:r AprobadoPV:r AprobadoPG:r Accion:s"),
			Map.entry("OrdenCompra", "Fecha:d FechaPrometida:d FechaProgramada:d Proveedor:i Nombre:s Total:r Articulo:s Descripcion:s UnidadMedida:s Cantidad:r Precio:r Importe:r Accion:s"),
			Map.entry("OrdenTrabajo", "Orden:i Folio:i Descripcion:s Concepto:s EstaOT:r Tipo:s Asignado:r Importe:r Proveedor:s FechaIni:d FechaFin:d Fecha:d Anticipo:r Retencion:r Solicitado:r Aprobado:r TipoPda:s PrecioPV:r PrecioPG:r VolumenEstimadoPda:r MargenPVOT:r Accion:s"),
			Map.entry("OrdenTrabajoInd", "Orden:i Descripcion:s Proveedor:s EstaOT:r Asignado:r Importe:r FechaIni:d FechaFin:d Fecha:d Anticipo:r Retencion:r Grupo:s Solicitado:r Aprobado:r TipoPda:s Accion:s"),
			Map.entry("RecFacturas", "ccosto:s Area:s factura:i serie:s prove:s fecha:d descripcion:s valor:r reviso:s"),
			Map.entry("RecFacturasRes", "ccosto:s fecha1:d fecha2:d valor:r xrevisar:i xautorizar:i"),
			Map.entry("Requisiciones", "Concepto:s Cantidad:i Unidad:s Tipo:s Importe:r Fecha:d FechaCritProg:d FechaCritReq:d PpstoACobro:r TipoPda:s Accion:s"),
			Map.entry("ResumenFacturacionCobranza", "CCosto:i NombreCCosto:s Anio:i Mes:i FacturacionMes:r FacturacionMesPorc:r FacturacionAnio:r FacturacionAnioPorc:r FacturacionTodo:r FacturacionTodoPorc:r CobranzaMes:r CobranzaMesPorc:r CobranzaAnio:r CobranzaAnioPorc:r CobranzaTodo:r CobranzaTodoPorc:r Saldo:r DiferenciaCambiaria:r"));

	/** One JSON object of a structure; members without a value get their type's empty value. */
	static String objeto(String estructura, Map<String, ?> valores) {
		StringBuilder sb = new StringBuilder("{");
		for (String miembro : ESTRUCTURAS.get(estructura).split(" ")) {
			String nombre = miembro.substring(0, miembro.indexOf(':'));
			char tipo = miembro.charAt(miembro.length() - 1);
			Object v = valores.get(nombre);
			String texto = v == null ? "" : String.valueOf(v);
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append('"').append(nombre).append("\":");
			switch (tipo) {
				case 'i':
					sb.append(texto.isEmpty() ? "0" : Long.toString((long) Double.parseDouble(texto)));
					break;
				case 'r':
					sb.append(texto.isEmpty() ? "0" : numero(Double.parseDouble(texto)));
					break;
				case 'b':
					sb.append(Boolean.parseBoolean(texto));
					break;
				default:
					sb.append(cadena(texto));
			}
		}
		return sb.append('}').toString();
	}

	static String numero(double d) {
		return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
	}

	static String cadena(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\') {
				sb.append('\\').append(ch);
			} else if (ch < 0x20) {
				sb.append(String.format("\\u%04x", (int) ch));
			} else {
				sb.append(ch);
			}
		}
		return sb.append('"').toString();
	}

	static String lista(List<String> objetos) {
		return "[" + String.join(",", objetos) + "]";
	}

	// ------------------------------------------------------------------ rules

	boolean puedeAutorizar(String usuario, String tipo) {
		Usuario u = usuarios.get(usuario);
		return u != null && u.autoriza.contains(tipo);
	}

	static boolean pendiente(Documento d) {
		return d.get("Estatus").equals("P");
	}

	/** Amount of a document: the sum of its lines' amounts. */
	static double total(Documento d) {
		double total = 0;
		for (Map<String, String> l : d.lineas) {
			String importe = l.getOrDefault("Importe", l.getOrDefault("ImportePda", l.getOrDefault("SolicitadoPV", "0")));
			total += Double.parseDouble(importe);
		}
		return total;
	}

	Documento documento(String tipo, int ccosto, int numero) {
		for (Documento d : documentos) {
			if (d.tipo.equals(tipo) && d.ccosto == ccosto && d.numero == numero) {
				return d;
			}
		}
		return null;
	}

	static int fecha(String xsd) {
		String digitos = xsd.replaceAll("[^0-9]", "");
		return digitos.length() >= 8 ? Integer.parseInt(digitos.substring(0, 8)) : 0;
	}

	String accesos(String usuario) {
		Usuario u = usuarios.get(usuario);
		return u != null ? u.accesos : "";
	}

	/** Pending documents per cost centre and category that the user may authorise. */
	String resumenDeAutorizaciones(int ccosto, String usuario) {
		List<String> filas = new ArrayList<>();
		for (int cc : ccostos.keySet()) {
			if (ccosto != 0 && cc != ccosto) {
				continue;
			}
			for (int c = 0; c < CATEGORIAS.length; c++) {
				int cuenta = 0;
				double suma = 0;
				for (Documento d : documentos) {
					if (d.ccosto == cc && d.tipo.equals(CATEGORIAS[c]) && pendiente(d) && puedeAutorizar(usuario, d.tipo)) {
						cuenta++;
						suma += total(d);
					}
				}
				if (cuenta > 0) {
					filas.add(objeto("Autoriza", Map.of("CCosto", cc, "Descripcion", ccostos.get(cc), "Orden", c + 1, "Nombre", NOMBRES_CATEGORIA[c], "Registros", cuenta, "Total", suma)));
				}
			}
		}
		return lista(filas);
	}

	/** Documents of one cost centre and type. */
	String buscarMovimientos(int ccosto, String tipo) {
		List<String> filas = new ArrayList<>();
		for (Documento d : documentos) {
			if (d.ccosto != ccosto || !d.tipo.equals(tipo)) {
				continue;
			}
			Map<String, Object> v = new LinkedHashMap<>(d.datos);
			v.put("CCosto", d.ccosto);
			v.put("CcostoNombre", ccostos.get(d.ccosto));
			v.put("Orden", OPCION.get(d.tipo));
			v.put("Folio", d.numero);
			v.put("Total", total(d));
			v.put("Proveedor", d.get("NumProveedor"));
			if (!d.get("Fecha").isEmpty()) {
				v.put("Dias", ChronoUnit.DAYS.between(LocalDate.parse(d.get("Fecha"), DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()));
			}
			if (tipo.equals("OTD") || tipo.equals("OTI") || tipo.equals("EPD") || tipo.equals("EPI")) {
				TreeSet<String> codigos = new TreeSet<>();
				for (Map<String, String> l : d.lineas) {
					codigos.add(l.getOrDefault(tipo.startsWith("OT") ? "TipoPda" : "Tipo", ""));
				}
				v.put("Tipo", String.join("'", codigos));
			}
			filas.add(objeto("CM_Respuesta", v));
		}
		return lista(filas);
	}

	/** One row per line of a document: header, line and the action the reader may take. */
	String lineas(String tipo, int ccosto, int numero, String estructura) {
		Documento d = documento(tipo, ccosto, numero);
		List<String> filas = new ArrayList<>();
		if (d == null) {
			return lista(filas);
		}
		for (Map<String, String> linea : d.lineas) {
			Map<String, Object> v = new LinkedHashMap<>(d.datos);
			v.putAll(linea);
			v.put("Orden", d.numero);
			v.put("Folio", d.numero);
			v.put("Accion", pendiente(d) ? "XAUT" : "");
			if (estructura.equals("OrdenCompra")) {
				v.put("Proveedor", d.get("NumProveedor"));
				v.put("Total", total(d));
			}
			filas.add(objeto(estructura, v));
		}
		return lista(filas);
	}

	static String respuesta(boolean error, String mensaje) {
		return lista(List.of(objeto("AutorizaEOT", Map.of("WithError", error, "Mensaje", mensaje))));
	}

	/** Authorises a pending document of one of the given types for the user. */
	String autorizar(String tipo, int ccosto, int numero, String usuario) {
		Documento d = documento(tipo, ccosto, numero);
		if (d == null) {
			return respuesta(true, "No existe el documento " + numero + " del centro de costo " + ccosto + ".");
		}
		if (!puedeAutorizar(usuario, tipo)) {
			return respuesta(true, "El usuario " + usuario + " no puede autorizar este documento.");
		}
		if (!pendiente(d)) {
			return respuesta(true, "El documento " + numero + " ya fue autorizado.");
		}
		d.datos.put("Estatus", "A");
		d.datos.put("AutorizadoPor", usuario);
		return respuesta(false, "Documento " + numero + " autorizado.");
	}

	String vistoBueno(String tipo, int ccosto, int numero, String usuario, String rol) {
		Documento d = documento(tipo, ccosto, numero);
		if (d == null || !usuarios.containsKey(usuario)) {
			return respuesta(true, "No existe el documento " + numero + " del centro de costo " + ccosto + ".");
		}
		if (d.vistosBuenos.contains(rol)) {
			return respuesta(true, "El visto bueno " + rol + " ya fue registrado.");
		}
		d.vistosBuenos.add(rol);
		return respuesta(false, "Visto bueno " + rol + " registrado.");
	}

	/** Billing and collection of each cost centre for the month, the year and all time up to the cut-off. */
	String resumenCobranza(String corte) {
		int fin = fecha(corte) / 100;
		int anio = fin / 100;
		Map<Integer, double[]> sumas = new TreeMap<>();
		double[] totales = new double[6];
		for (Map.Entry<Integer, TreeMap<Integer, double[]>> cc : movimientos.entrySet()) {
			double[] s = new double[6];
			for (Map.Entry<Integer, double[]> m : cc.getValue().headMap(fin, true).entrySet()) {
				for (int k = 0; k < 2; k++) {
					double valor = m.getValue()[k];
					s[k * 3 + 2] += valor;
					if (m.getKey() / 100 == anio) {
						s[k * 3 + 1] += valor;
					}
					if (m.getKey() == fin) {
						s[k * 3] += valor;
					}
				}
			}
			sumas.put(cc.getKey(), s);
			for (int k = 0; k < 6; k++) {
				totales[k] += s[k];
			}
		}
		String[] nombres = {"FacturacionMes", "FacturacionAnio", "FacturacionTodo", "CobranzaMes", "CobranzaAnio", "CobranzaTodo"};
		List<String> filas = new ArrayList<>();
		for (Map.Entry<Integer, double[]> cc : sumas.entrySet()) {
			Map<String, Object> v = new LinkedHashMap<>();
			v.put("CCosto", cc.getKey());
			v.put("NombreCCosto", ccostos.getOrDefault(cc.getKey(), ""));
			v.put("Anio", anio);
			v.put("Mes", fin % 100);
			for (int k = 0; k < 6; k++) {
				v.put(nombres[k], cc.getValue()[k]);
				v.put(nombres[k] + "Porc", totales[k] == 0 ? 0 : Math.round(cc.getValue()[k] * 10000 / totales[k]) / 100.0);
			}
			v.put("Saldo", cc.getValue()[2] - cc.getValue()[5]);
			v.put("DiferenciaCambiaria", 0);
			filas.add(objeto("ResumenFacturacionCobranza", v));
		}
		return lista(filas);
	}

	String resumenCobranzaDetalle(int ccosto, String corte) {
		List<String> filas = new ArrayList<>();
		for (Map.Entry<Integer, double[]> m : movimientos.getOrDefault(ccosto, new TreeMap<>()).headMap(fecha(corte) / 100, true).entrySet()) {
			filas.add(objeto("DetalleCCosto", Map.of("Periodo", m.getKey(), "Facturacion", m.getValue()[0], "Cobranza", m.getValue()[1])));
		}
		return lista(filas);
	}

	String nombreCCosto(int cc) {
		return cc + " - " + ccostos.getOrDefault(cc, "");
	}

	/** Per cost centre: invoices waiting for review and not yet authorised. */
	String resumenFacturas(int ccosto, String usuario) {
		List<String> filas = new ArrayList<>();
		if (!puedeAutorizar(usuario, "FAC")) {
			return lista(filas);
		}
		for (int cc : ccostos.keySet()) {
			int revisar = 0;
			int autorizar = 0;
			double valor = 0;
			int primera = 0;
			int ultima = 0;
			for (Factura f : facturas) {
				if (f.ccosto != cc || (ccosto != 0 && cc != ccosto) || f.datos.get("estatus").equals("A")) {
					continue;
				}
				autorizar++;
				revisar += f.datos.get("estatus").equals("R") ? 1 : 0;
				valor += Double.parseDouble(f.datos.get("valor"));
				int fecha = Integer.parseInt(f.datos.get("fecha"));
				primera = primera == 0 ? fecha : Math.min(primera, fecha);
				ultima = Math.max(ultima, fecha);
			}
			if (autorizar > 0) {
				filas.add(objeto("RecFacturasRes", Map.of("ccosto", nombreCCosto(cc), "fecha1", primera, "fecha2", ultima, "valor", valor, "xrevisar", revisar, "xautorizar", autorizar)));
			}
		}
		return lista(filas);
	}

	String facturas(int ccosto, String usuario) {
		List<String> filas = new ArrayList<>();
		for (Factura f : facturas) {
			if (f.ccosto == ccosto && !f.datos.get("estatus").equals("A") && puedeAutorizar(usuario, "FAC")) {
				Map<String, Object> v = new LinkedHashMap<>(f.datos);
				v.put("ccosto", nombreCCosto(f.ccosto));
				v.put("factura", f.numero);
				v.put("serie", f.serie);
				filas.add(objeto("RecFacturas", v));
			}
		}
		return lista(filas);
	}

	String autorizarFactura(int ccosto, String serie, int numero, String usuario) {
		for (Factura f : facturas) {
			if (f.ccosto == ccosto && f.serie.equals(serie) && f.numero == numero) {
				if (!puedeAutorizar(usuario, "FAC")) {
					return respuesta(true, "El usuario " + usuario + " no puede autorizar facturas.");
				}
				switch (f.datos.get("estatus")) {
					case "R":
						return respuesta(true, "La factura " + serie + numero + " esta pendiente por revisar.");
					case "A":
						return respuesta(true, "La factura " + serie + numero + " ya fue autorizada.");
					default:
						f.datos.put("estatus", "A");
						return respuesta(false, "Factura " + serie + numero + " autorizada.");
				}
			}
		}
		return respuesta(true, "No existe la factura " + serie + numero + ".");
	}

	/** Answer of an operation to its arguments, in call order. */
	String ejecutar(String op, List<String> a) {
		switch (op) {
			case "AccesosUsuarioApp":
				return accesos(a.get(0));
			case "ResumenDeAutorizaciones":
				return resumenDeAutorizaciones(entero(a, 0), a.get(1));
			case "BuscarMovimientos":
				return buscarMovimientos(entero(a, 0), a.get(1));
			case "OrdenesCambioPorAutorizar":
				return lineas("OCD", entero(a, 0), entero(a, 1), "OrdenCambio");
			case "OrdenesCambioIndirectoPorAutorizar":
				return lineas("OCI", entero(a, 0), entero(a, 1), "OrdenCambioInd");
			case "RequisicionesPorAutorizar":
				return lineas("RQD", entero(a, 0), entero(a, 1), "Requisiciones");
			case "RequisicionesIndirectoPorAutorizar":
				return lineas("RQI", entero(a, 0), entero(a, 1), "Requisiciones");
			case "OrdenesCompraPorAutorizar":
				return lineas("OCM", entero(a, 0), entero(a, 1), "OrdenCompra");
			case "OrdenesTrabajoPorAutorizar":
				return lineas("OTD", entero(a, 0), entero(a, 1), "OrdenTrabajo");
			case "OrdenesTrabajoIndirectoPorAutorizar":
				return lineas("OTI", entero(a, 0), entero(a, 1), "OrdenTrabajoInd");
			case "EstimacionesProveePorAutorizar":
				return lineas("EPD", entero(a, 0), entero(a, 1), "Estimaciones");
			case "EstimacionesProveeIndirectoPorAutorizar":
				return lineas("EPI", entero(a, 0), entero(a, 1), "EstimacionesInd");
			case "AutorizaOrdenCambio":
				return autorizar("OCD", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaOrdenCambioIndirecto":
				return autorizar("OCI", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaRequisicion":
				return autorizar("RQD", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaRequisicionIndirecto":
				return autorizar("RQI", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaOrdenCompra":
				return autorizar("OCM", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaOrdenTrabajo":
				return autorizar("OTD", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaOrdenTrabajoIndirecto":
				return autorizar("OTI", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaEstimacionProvee":
				return autorizar("EPD", entero(a, 0), entero(a, 1), a.get(2));
			case "AutorizaEstimacionProveeIndirecto":
				return autorizar("EPI", entero(a, 0), entero(a, 1), a.get(2));
			case "VistoBuenoOrdenTrabajo":
				return vistoBueno("OTD", entero(a, 0), entero(a, 1), a.get(2), a.get(3));
			case "VistoBuenoOrdenTrabajoIndirecto":
				return vistoBueno("OTI", entero(a, 0), entero(a, 1), a.get(2), a.get(3));
			case "VistoBuenoEstimacionProvee":
				return vistoBueno("EPD", entero(a, 0), entero(a, 1), a.get(2), a.get(3));
			case "VistoBuenoEstimacionProveeIndirecto":
				return vistoBueno("EPI", entero(a, 0), entero(a, 1), a.get(2), a.get(3));
			case "ResumenCobranza":
				return resumenCobranza(a.get(0));
			case "ResumenCobranzaDetalle":
				return resumenCobranzaDetalle(entero(a, 0), a.get(1));
			case "ResumenFacturasPorAutorizar":
				return resumenFacturas(entero(a, 0), a.get(1));
			case "FacturasPorAutorizar":
				return facturas(entero(a, 0), a.get(1));
			case "AutorizaFactura":
				return autorizarFactura(entero(a, 0), a.get(1), entero(a, 2), a.get(3));
			default:
				throw new IllegalArgumentException("Operacion desconocida: " + op);
		}
	}

	static int entero(List<String> a, int i) {
		String s = a.get(i).trim();
		return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
	}

	// ------------------------------------------------------------------ SOAP over HTTP

	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	static String xml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	synchronized String responder(byte[] peticion) throws Exception {
		DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
		fabrica.setNamespaceAware(true);
		Document doc = fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(peticion));
		Element cuerpo = (Element) doc.getElementsByTagNameNS(ENV, "Body").item(0);
		Element operacion = primerElemento(cuerpo.getFirstChild());
		List<String> argumentos = new ArrayList<>();
		for (Element p = primerElemento(operacion.getFirstChild()); p != null; p = primerElemento(p.getNextSibling())) {
			argumentos.add(p.getTextContent());
		}
		String op = operacion.getLocalName();
		String espacio = operacion.getNamespaceURI() != null ? operacion.getNamespaceURI() : "";
		String resultado = ejecutar(op, argumentos);
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body><" + op + "Response xmlns=\"" + xml(espacio) + "\"><" + op + "Result>" + xml(resultado) + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>";
	}

	static Element primerElemento(Node n) {
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}

	static String falta(String mensaje) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body><soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + xml(mensaje) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
	}

	static void enviar(HttpExchange ex, int codigo, String tipo, String cuerpo) throws IOException {
		byte[] datos = cuerpo.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", tipo + "; charset=utf-8");
		ex.sendResponseHeaders(codigo, datos.length);
		try (OutputStream salida = ex.getResponseBody()) {
			salida.write(datos);
		}
	}

	public static void main(String[] args) throws Exception {
		Path carpeta = Paths.get(System.getProperty("pmxact.carpeta", "stubs/pmxact-ws"));
		int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
		Path datos = args.length > 1 ? Paths.get(args[1]) : carpeta.resolve("datos.txt");
		Path wsdl = args.length > 2 ? Paths.get(args[2]) : carpeta.resolve("../../src/main/res/raw/pmxact_1.wsdl");
		PMXActServidor servicio = new PMXActServidor();
		servicio.cargar(datos);
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
		servidor.createContext(RUTA, ex -> {
			try {
				if (ex.getRequestMethod().equals("GET") && "wsdl".equalsIgnoreCase(ex.getRequestURI().getQuery())) {
					enviar(ex, 200, "text/xml", Files.readString(wsdl));
				} else if (ex.getRequestMethod().equals("POST")) {
					byte[] peticion = ex.getRequestBody().readAllBytes();
					String respuesta;
					try {
						respuesta = servicio.responder(peticion);
					} catch (Exception e) {
						enviar(ex, 500, "text/xml", falta(String.valueOf(e.getMessage())));
						return;
					}
					enviar(ex, 200, "text/xml", respuesta);
				} else {
					enviar(ex, 405, "text/plain", "Metodo no admitido");
				}
			} finally {
				ex.close();
			}
		});
		servidor.start();
		System.out.println("PMXAct http://127.0.0.1:" + servidor.getAddress().getPort() + RUTA);
		System.out.flush();
	}
}
